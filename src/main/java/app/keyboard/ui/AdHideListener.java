package app.keyboard.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

/**
 * Hides adContainer when c is called and ignores every other callback; the activity argument is
 * not stored.
 */
public class AdHideListener extends c.d.b.b.a.c_2 {
    public final LinearLayout adContainer;

    public AdHideListener(Main_Activity activity, LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void e() {

    }

    @Override
    public void c(c.d.b.b.a.m loadAdError) {
        // Any exception from hiding is swallowed, so c never throws.
        try {
            adContainer.setVisibility(View.GONE);
        } catch (Exception exception) {

        }
    }

    @Override
    public void g() {

    }

    @Override
    public void D() {
    }

    @Override
    public void b() {

    }

    @Override
    public void d() {
    }
}
