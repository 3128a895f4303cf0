package app.keyboard.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public final class LanguageClickListener implements View.OnClickListener {
    public final Main_Activity mainActivity;
    public final ProgressDialog progressDialog;

    @Override
    public final void onClick(View v) {
        Log.e("***cgange", "clicked");
        // mode is set to 4 before either branch runs, so both paths see it.
        mainActivity.mode = 4;
        // With an interstitial present, the dialog shows and ShowInterstitialTask runs 900 ms
        // later on the main thread. Otherwise a new load starts and the action runs at once.
        if (mainActivity.interstitialAd != null) {
            progressDialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new ShowInterstitialTask(mainActivity, progressDialog), 900);
        } else {
            mainActivity.loadInterstitialAd();
            mainActivity.handleAction();
        }
    }

    public LanguageClickListener(Main_Activity mainActivity, ProgressDialog progressDialog) {
        this.mainActivity = mainActivity;
        this.progressDialog = progressDialog;
    }
}
