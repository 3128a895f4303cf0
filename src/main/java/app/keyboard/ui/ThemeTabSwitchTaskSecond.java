package app.keyboard.ui;

import android.app.ProgressDialog;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

/**
 * Dismisses the progress dialog before calling interstitialAd.d with ThemeTabBar.currentActivity;
 * interstitialAd must still be non-null when this runs.
 */
public final class ThemeTabSwitchTaskSecond implements Runnable {
    public final Main_Activity activity;
    public final ProgressDialog progressDialog;

    public ThemeTabSwitchTaskSecond(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        this.progressDialog.dismiss();
        this.activity.interstitialAd.d(ThemeTabBar.currentActivity);
    }
}
