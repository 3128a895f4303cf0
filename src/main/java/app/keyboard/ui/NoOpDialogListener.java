package app.keyboard.ui;

import android.content.DialogInterface;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Shared stateless handler; pressing the button has no effect here.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads the static field; the value is not used.
        Integer state = Main_Activity.PERMISSION_REQUEST_CODE;
    }
}
