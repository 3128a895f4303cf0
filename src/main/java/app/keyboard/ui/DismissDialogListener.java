package app.keyboard.ui;

import android.content.DialogInterface;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Shared stateless handler that dismisses the dialog for any button.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads the static field; the value is not used.
        Integer state = Main_Activity.PERMISSION_REQUEST_CODE;
        dialog.dismiss();
    }
}
