package app.keyboard.ui;

import android.view.View;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public final class DrawerToggleListener implements View.OnClickListener {
    public final Main_Activity mainActivity;

    @Override
    public final void onClick(View v) {
        Main_Activity mainActivity = this.mainActivity;
        // 8388611 is Gravity.START, the drawer edge passed to every call here.
        if (mainActivity.drawerViews.drawerLayout.o(8388611)) {
            mainActivity.drawerViews.drawerLayout.c(8388611);
        } else {
            mainActivity.drawerViews.drawerLayout.t(8388611);
        }
    }

    public DrawerToggleListener(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
