// Stand-in (stubs/) for the Mobile Ads SDK's AppOpenAd: a blank ad, no network.
package c.d.b.b.a.v;

import android.app.Activity;

import c.d.b.b.a.m;

public class a_2 {

    /** show: nothing is drawn, and the app sets no callback to report to. */
    public void a(Activity activity) {
    }

    /** AppOpenAdLoadCallback: empty callbacks to override. */
    public abstract static class a_3 {

        /** onAdFailedToLoad */
        public void a(m error) {
        }

        /** onAdLoaded; the ad is a c.d.b.b.a.v.a_2. */
        public void b(Object ad) {
        }
    }
}
