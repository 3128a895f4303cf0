/*
 * Click handler that ends the app from Main_Activity: finish closes this activity, finishAffinity
 * closes the activities below it in the task with the same affinity, and System.exit(0) then stops
 * the process.
 */
package app.keyboard.ui;

import android.app.Activity;
import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public final class ExitClickListener implements View.OnClickListener {
    public final Main_Activity mainActivity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.mainActivity;
        activity.finish();
        activity.finishAffinity();
        System.exit(0);
    }

    public ExitClickListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
