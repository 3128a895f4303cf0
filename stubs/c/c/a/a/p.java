// Stand-in (stubs/) for Play Billing's buy-intent request (no extra params): answers OK with a BUY_INTENT.
package c.c.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {
    public final b_2 client;

    public p(b_2 client, SkuDetails skuDetails, String skuType) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return a(client.e);
    }

    /** The stand-in store's buy-intent answer: RESPONSE_CODE 0 and a PendingIntent of this package. */
    static Bundle a(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                new Intent(context, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
