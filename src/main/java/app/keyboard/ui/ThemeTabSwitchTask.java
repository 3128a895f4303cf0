package app.keyboard.ui;

import android.app.ProgressDialog;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

/**
 * Dismisses the progress dialog, then calls d on interstitialAd with ThemeTabBar.currentActivity,
 * which must be non-null by then.
 */
public final class ThemeTabSwitchTask implements Runnable {
    public final Main_Activity activity;
    public final ProgressDialog progressDialog;

    public ThemeTabSwitchTask(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        this.progressDialog.dismiss();
        this.activity.interstitialAd.d(ThemeTabBar.currentActivity);
    }
}
