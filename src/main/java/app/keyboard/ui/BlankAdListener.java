/*
 * Every override of c_2 has an empty body, and the ThemeTabBar passed to the constructor is
 * dropped after super() runs, so instances hold no state of their own.
 */
package app.keyboard.ui;

import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

// Ad listener that ignores all ad events
public class BlankAdListener extends c.d.b.b.a.c_2 {

    public BlankAdListener(ThemeTabBar themeTabBar) {
        super();
    }

    @Override
    public void D() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(c.d.b.b.a.m m) {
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
