package app.keyboard.ui;

import android.content.DialogInterface;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Closes the given activity whichever dialog button was pressed.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Main_Activity activity;

    public FinishOnClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
