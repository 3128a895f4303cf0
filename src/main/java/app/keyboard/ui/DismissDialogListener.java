package app.keyboard.ui;

import android.content.DialogInterface;

/**
 * Shared stateless handler that dismisses the dialog for any button.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
