// Stand-in (stubs/) for the Mobile Ads SDK's InterstitialAd: a blank ad, no network.
package c.d.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.f_2;
import c.d.b.b.a.l;

public class a_2 {

    private l callback;

    /** load: always succeeds; the callback gets a blank ad in b(..) once the main looper runs. */
    public static void a(Context context, String adUnitId, f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    /** setFullScreenContentCallback */
    public void b(l callback) {
        this.callback = callback;
    }

    /** show: nothing is drawn; the callback hears shown (c) and then dismissed (a). */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
