// Stand-in (stubs/) for Play Billing's buy-intent request with extra params: answers OK with a BUY_INTENT.
package c.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class u implements Callable<Bundle> {
    public final b_2 client;

    public u(b_2 client, int apiVersion, SkuDetails skuDetails, String skuType, d_2 flowParams, Bundle extras) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return p.a(client.e);
    }
}
