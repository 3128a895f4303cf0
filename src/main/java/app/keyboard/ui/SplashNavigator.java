/*
 * Runnable that opens Main_Activity from the splash activity and then finishes the splash
 * activity, so the splash screen leaves the back stack once Main_Activity has been started.
 */
package app.keyboard.ui;

import android.content.Intent;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.Splash_Screen_Activity;

public class SplashNavigator implements Runnable {
    public final Splash_Screen_Activity splashActivity;

    public SplashNavigator(Splash_Screen_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splashActivity, Main_Activity.class);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
