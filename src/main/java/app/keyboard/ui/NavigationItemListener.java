/*
 * Handles a drawer menu selection on the main screen. It closes the drawer and maps the item id to
 * a mode from 1 to 5 in Main_Activity.mode. If an interstitial is loaded, it shows the progress
 * dialog and posts ShowInterstitialTask 900 ms later on the main looper. Otherwise it runs
 * handleAction and then requests a new interstitial.
 */
package app.keyboard.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Closes the drawer and runs the action of the main-screen button that the item stands for,
 * through the same mode and interstitial flow as the button listeners.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Main_Activity activity;
    public final ProgressDialog progressDialog;

    public NavigationItemListener(Main_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Main_Activity mainActivity = this.activity;
        // The drawer closes before the id is checked, so an unrecognised item still closes it.
        mainActivity.drawerViews.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_enable_keyboard) {
            mainActivity.mode = 1;
        } else if (id == R.id.nav_set_keyboard) {
            mainActivity.mode = 2;
        } else if (id == R.id.nav_themes) {
            mainActivity.mode = 3;
        } else if (id == R.id.nav_language) {
            mainActivity.mode = 4;
        } else if (id == R.id.nav_how_to_use) {
            mainActivity.mode = 5;
        } else {
            // For any other id the method returns false, so the item is not shown as selected, and
            // mode and the ad flow stay untouched.
            return false;
        }
        if (mainActivity.interstitialAd != null) {
            progressDialog.show();
            // The Handler is bound to the main looper, so the task dismisses the dialog and shows
            // the ad on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowInterstitialTask(mainActivity, progressDialog), 900);
        } else {
            // The action runs first and a new ad is requested afterwards, the same order that most
            // of the button listeners use.
            mainActivity.handleAction();
            mainActivity.loadInterstitialAd();
        }
        return true;
    }
}
