package app.keyboard.ui;

import android.app.ProgressDialog;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

/**
 * Same steps as ThemeTabSwitchTask: it dismisses the dialog first, then calls interstitialAd.d
 * with ThemeTabBar.currentActivity.
 */
public final class ThemeTabSwitchTaskAlt implements Runnable {
    public final Main_Activity activity;
    public final ProgressDialog progressDialog;

    public ThemeTabSwitchTaskAlt(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        this.progressDialog.dismiss();
        this.activity.interstitialAd.d(ThemeTabBar.currentActivity);
    }
}
