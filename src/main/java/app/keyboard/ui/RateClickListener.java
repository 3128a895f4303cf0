/*
 * Holds only the activity given at construction. onClick never looks at its view argument, so one
 * instance can serve several views.
 */
package app.keyboard.ui;

import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Forwards every click, whichever view was clicked, to Main_Activity.openPlayStore.
 */
public final class RateClickListener implements View.OnClickListener {
    public final Main_Activity mainActivity;

    @Override
    public final void onClick(View view) {
        this.mainActivity.openPlayStore();
    }

    public RateClickListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
