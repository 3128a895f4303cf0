package app.keyboard.ui;

import android.content.IntentSender;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public final class UpdateInfoListener implements c.d.b.d.a.i.c_2 {
    public final Main_Activity activity;

    public UpdateInfoListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        Main_Activity activity = this.activity;
        c.d.b.d.a.a.a_2 updateInfo = (c.d.b.d.a.a.a_2) result;

        // Both checks must pass, o() equal to 2 and a non-null result from j for c(1); otherwise
        // nothing happens.
        if (updateInfo.o() == 2 && updateInfo.j(c.d.b.d.a.a.c_2.c(1)) != null) {
            try {
                // A SendIntentException is only printed, not rethrown.
                activity.appUpdateManager.c(updateInfo, 1, activity, 999);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
