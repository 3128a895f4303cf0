package app.keyboard.ui;

import android.app.ProgressDialog;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

/**
 * Dismisses the progress dialog, then calls interstitialAd.d with ThemeTabBar.currentActivity; a
 * null interstitialAd at this point would throw.
 */
public final class ThemeTabSwitchTaskThird implements Runnable {
    public final Main_Activity activity;
    public final ProgressDialog progressDialog;

    public ThemeTabSwitchTaskThird(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        this.progressDialog.dismiss();
        this.activity.interstitialAd.d(ThemeTabBar.currentActivity);
    }
}
