// Stand-in (stubs/) for the Mobile Ads SDK's client-side logging utility: writes to android.util.Log.
package c.d.b.b.a.y;

import android.util.Log;

public class a_2 {

    private static final String TAG = "Ads";

    public static void h3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void a3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void M2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
