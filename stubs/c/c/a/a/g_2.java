// Stand-in (stubs/) for Play Billing's SkuDetailsResponseListener. No fields (G1).
package c.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface g_2 {
    void a(e_2 billingResult, List<SkuDetails> skuDetailsList);
}
