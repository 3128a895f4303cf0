// Stand-in (stubs/) for Play Billing's ProxyBillingActivity: reports the purchase by broadcast and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stand-in store buys at once when it got a buy intent, otherwise it reports an error.
        Intent result = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        result.setPackage(getPackageName());
        result.putExtra("RESPONSE_CODE", getIntent().getParcelableExtra("BUY_INTENT") != null ? 0 : 6);
        sendBroadcast(result);
        finish();
    }
}
