/*
 * Callback that stores each native ad it receives in mainActivity.nativeAd, overwriting whatever
 * that field held before, and does nothing else with it.
 */
package app.keyboard.ui;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

public final class NativeAdAssigner implements c.d.b.b.a.d0.b_2.c_2 {
    public final Main_Activity mainActivity;

    @Override
    public final void a(c.d.b.b.a.d0.b_2 nativeAd) {
        this.mainActivity.nativeAd = nativeAd;
    }

    public NativeAdAssigner(Main_Activity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
