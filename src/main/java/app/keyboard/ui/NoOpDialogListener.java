package app.keyboard.ui;

import android.content.DialogInterface;

/**
 * Shared stateless handler; pressing the button has no effect here.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
