// Stand-in (stubs/) for the Mobile Ads SDK's MobileAds and Preconditions: nothing to start, no network.
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.a.z.b_2;
import c.d.b.b.a.z.c_2;

public class o {

    /** initialize: reports initialisation complete at once. */
    public static void j(Context context, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }

    /** checkNotNull */
    public static Object f(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
