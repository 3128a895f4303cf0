/*
 * Click handler that switches the start-edge drawer of Main_Activity's drawerViews.drawerLayout.
 * When o(Gravity.START) returns true it calls c with START, otherwise it calls t with START, so
 * each click takes one of the two branches.
 */
package app.keyboard.ui;

import android.view.Gravity;
import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public final class DrawerToggleListener implements View.OnClickListener {
    public final Main_Activity mainActivity;

    @Override
    public final void onClick(View v) {
        Main_Activity mainActivity = this.mainActivity;
        if (mainActivity.drawerViews.drawerLayout.o(Gravity.START)) {
            mainActivity.drawerViews.drawerLayout.c(Gravity.START);
        } else {
            mainActivity.drawerViews.drawerLayout.t(Gravity.START);
        }
    }

    public DrawerToggleListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
