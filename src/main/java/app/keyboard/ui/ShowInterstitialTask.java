/*
 * Runs 900 ms after a main-screen listener has shown the progress dialog. It ends that wait by
 * dismissing the dialog and then displays Main_Activity's interstitial.
 */
package app.keyboard.ui;

import android.app.ProgressDialog;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

/**
 * Closes the progress dialog, then shows interstitialAd over ThemeTabBar.currentActivity.
 */
public final class ShowInterstitialTask implements Runnable {
    public final  Main_Activity activity;
    public final  ProgressDialog progressDialog;

    @Override
    public final void run() {
        progressDialog.dismiss();
        // interstitialAd is read when the task runs, not when it was posted, so the ad held in
        // that field at that moment is the one shown.
        activity.interstitialAd.d(ThemeTabBar.currentActivity);
    }
    public ShowInterstitialTask(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
