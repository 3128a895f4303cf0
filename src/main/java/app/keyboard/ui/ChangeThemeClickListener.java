package app.keyboard.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Records mode 3 (change theme). With an interstitial loaded, it shows a progress dialog and
 * posts ShowInterstitialTask after 900 ms. Without one, it runs the action at once.
 */
public final class ChangeThemeClickListener implements View.OnClickListener {
    public final Main_Activity activity;
    public final ProgressDialog progressDialog;

    public ChangeThemeClickListener(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(View view) {
        Main_Activity mainActivity = this.activity;
        ProgressDialog dialog = this.progressDialog;
        mainActivity.mode = 3;
        if (mainActivity.interstitialAd != null) {
            dialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new ShowInterstitialTask(mainActivity, dialog), 900);
        } else {
            mainActivity.handleAction();
            // A new ad is requested only after the action has run.
            mainActivity.loadInterstitialAd();
        }
    }
}
