// Stand-in (stubs/) for a Mobile Ads SDK internal: makes the native AdLoader builder, no network.
package c.d.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.d0.b_2;

public class ln {

    public ln(on client, Context context, String adUnitId, x10 adapterCreator) {
    }

    /** Returns the builder, an ho. */
    public Object d(Context context, boolean unused) {
        return new Builder();
    }

    /** The builder: keeps the listeners for the loader it builds. */
    static class Builder implements ho {

        private km adListener;
        private a50 nativeListener;

        @Override
        public void i1(km adListener) {
            this.adListener = adListener;
        }

        @Override
        public void n3(a50 nativeListener) {
            this.nativeListener = nativeListener;
        }

        @Override
        public U1 b() {
            return new Loader(adListener, nativeListener);
        }
    }

    /** The native loader: every load succeeds with a blank native ad. */
    static class Loader implements U1 {

        private final km adListener;
        private final a50 nativeListener;

        Loader(km adListener, a50 nativeListener) {
            this.adListener = adListener;
            this.nativeListener = nativeListener;
        }

        /** Once the main looper runs: the ad to the native listener, then e() to the AdListener. */
        @Override
        public void R(U2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (nativeListener != null) {
                        nativeListener.listener.a(new b_2());
                    }
                    if (adListener != null) {
                        adListener.listener.e();
                    }
                }
            });
        }
    }
}
