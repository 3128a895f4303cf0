// Stand-in (stubs/) for Play Billing's PurchasesUpdatedListener.
package c.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface f_2 {
    void a(e_2 billingResult, List<Purchase> purchases);
}
