// Stand-in (stubs/) for a Mobile Ads SDK internal: makes the app-open ad manager, no network.
package c.d.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.v.a_2;

public class in {

    public in(on client, Context context, sm adSize, String adUnitId, x10 adapterCreator) {
    }

    /** Returns the manager, an lo. */
    public Object d(Context context, boolean unused) {
        return new Manager();
    }

    /** The app-open manager: every load succeeds with a blank app-open ad. */
    static class Manager implements lo {

        private ah callback;

        @Override
        public void o2(an orientation) {
        }

        @Override
        public void u0(ah callback) {
            this.callback = callback;
        }

        /** The callback gets the ad in b(..) once the main looper runs. */
        @Override
        public void R(U2 request) {
            final ah callback = this.callback;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.callback.b(new a_2());
                    }
                }
            });
        }
    }
}
