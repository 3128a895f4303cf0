package app.keyboard.ui;

import android.util.Log;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Like HowtoUseAdListener but logs under the fixed tag ContentValues; the activity argument is not
 * stored and no callback changes state.
 */
public class MainAdLogListener extends c.d.b.b.a.c_2 {
    public MainAdLogListener(Main_Activity activity) {
    }

    @Override
    public void e() {
        Log.e("ContentValues", "onAdLoaded");
    }

    @Override
    public void c(c.d.b.b.a.m loadAdError) {
        Log.e("ContentValues", "onAdFailedToLoad " + loadAdError.b);
        Log.e("ContentValues", "onAdFailedToLoad " + loadAdError.toString());
    }

    @Override
    public void g() {
        Log.e("ContentValues", "onAdOpened");
    }

    @Override
    public void D() {
        Log.e("ContentValues", "onAdClicked");
    }

    @Override
    public void b() {
        Log.e("ContentValues", "onAdClosed");
    }

    @Override
    public void d() {
        Log.e("ContentValues", "onAdImpression");
    }
}
