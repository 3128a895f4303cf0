package app.keyboard.ui;

import android.util.Log;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public class InterstitialCallback extends c.d.b.b.a.l {

    public final Main_Activity.AdLoadCallback host;

    public InterstitialCallback(Main_Activity.AdLoadCallback host) {
        this.host = host;
    }

    /**
     * After dismissal, a new ad is requested before the pending action runs.
     */
    @Override
    public void a() {
        Log.e("ContentValues", "The ad was dismissed.");
        host.mainActivity.loadInterstitialAd();
        host.mainActivity.handleAction();
    }

    @Override
    public void b(c.d.b.b.a.a_2 adError) {
        Log.e("ContentValues", "The ad failed to show.");
        host.mainActivity.interstitialAd = null;
        host.mainActivity.loadInterstitialAd();
        host.mainActivity.handleAction();
    }

    /**
     * While interstitialAd is null, the click listeners run their action at once instead of
     * waiting for the ad to show.
     */
    @Override
    public void c() {
        host.mainActivity.interstitialAd = null;
        Log.e("ContentValues", "The ad was shown.");
    }
}
