// Stand-in (stubs/) for the Mobile Ads SDK's AdSize: a width and a height in dp.
package c.d.b.b.a;

import android.content.Context;

public class g_2 {

    final int width;
    final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size: the given width, a phone banner's 50 dp height. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
