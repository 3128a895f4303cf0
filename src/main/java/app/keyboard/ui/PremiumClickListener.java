/*
 * Starts the Premium activity on any click. The clicked view is ignored, and Main_Activity serves
 * as both the Intent's context and the activity that starts it.
 */
package app.keyboard.ui;

import android.content.Intent;
import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.Premium;

/**
 * Opens the Premium screen.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final Main_Activity activity;

    public PremiumClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Premium.class));
    }
}
