package app.keyboard.ui;

import android.util.Log;

import com.telbevan.keyboard.app.free.activities.HowtoUse;

/**
 * Each override only logs its event at error level under activity.logTag and changes no state.
 */
public class HowtoUseAdListener extends c.d.b.b.a.c_2 {
    public final HowtoUse activity;

    public HowtoUseAdListener(HowtoUse activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        Log.e(this.activity.logTag, "onAdLoaded");
    }

    @Override
    public void c(c.d.b.b.a.m loadAdError) {
        // Logs field b first, then the whole error text.
        Log.e(this.activity.logTag, "onAdFailedToLoad " + loadAdError.b);
        Log.e(this.activity.logTag, "onAdFailedToLoad " + loadAdError.toString());
    }

    @Override
    public void g() {
        Log.e(this.activity.logTag, "onAdOpened");
    }

    @Override
    public void D() {
        Log.e(this.activity.logTag, "onAdClicked");
    }

    @Override
    public void b() {
        Log.e(this.activity.logTag, "onAdClosed");
    }

    @Override
    public void d() {
        Log.e(this.activity.logTag, "onAdImpression");
    }
}
