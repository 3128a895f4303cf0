// Stand-in (stubs/) for Play Billing's broadcast receiver: hands PURCHASES_UPDATED to the purchases listener.
// A broadcast without a RESPONSE_CODE is an error (6), so only a store's explicit OK makes a purchase.
package c.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class n extends BroadcastReceiver {
    public final f_2 listener;
    /** Registered flag. */
    public boolean b;
    public final o c_4;

    public n(o manager, f_2 listener) {
        this.c_4 = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        e_2 result = new e_2();
        result.a = intent.hasExtra("RESPONSE_CODE") ? c.d.b.b.e.e.a_2.a(intent.getExtras(), "BillingBroadcastManager") : 6;
        List<Purchase> purchases = null;
        if (result.a == 0) {
            purchases = new ArrayList<>();
            purchases.add(new Purchase());
        }
        listener.a(result, purchases);
    }
}
