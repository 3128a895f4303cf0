/*
 * Listener subclass of c_2 whose only active override is c, which hides the given ad layout by
 * setting it to GONE. Every other override does nothing, and the TestActivity argument is not
 * stored.
 */
package app.keyboard.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.telbevan.keyboard.app.free.activities.TestActivity;

public class AdLayoutListener extends c.d.b.b.a.c_2 {
    public final LinearLayout adLayout;

    public AdLayoutListener(TestActivity testActivity, LinearLayout adLayout) {
        super();
        this.adLayout = adLayout;
    }

    @Override
    public void D() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(c.d.b.b.a.m error) {
        this.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
    }
}
