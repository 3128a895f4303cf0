package app.keyboard.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Opens the system input-method settings and records in inputModeState that the keyboard is enabled.
 */
public class InputMethodSettingsListener implements DialogInterface.OnClickListener {
    public final Main_Activity activity;


    public InputMethodSettingsListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The flag is stored as it stands; the main screen stores true once the keyboard is enabled.
        activity.inputModeState.setEnabled(activity.keyboardEnabled);
    }
}
