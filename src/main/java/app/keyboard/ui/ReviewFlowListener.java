package app.keyboard.ui;

import android.content.Context;

import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * When the review flow ends, records user_reviwed in my_pref so Main_Activity asks no more.
 */
public final class ReviewFlowListener implements c.d.b.d.a.i.a_2 {
    public final Main_Activity mainActivity;

    public ReviewFlowListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(c.d.b.d.a.i.r task) {
        mainActivity.getSharedPreferences(mainActivity.getString(R.string.my_pref), Context.MODE_PRIVATE).edit()
                .putBoolean(mainActivity.getString(R.string.user_reviwed), true).apply();
    }
}
