// Stand-in (stubs/) for the Mobile Ads SDK's InterstitialAdLoadCallback: empty callbacks to override.
package c.d.b.b.a.b0;

import c.d.b.b.a.m;

public abstract class b_2 {

    /** onAdLoaded; the ad is a c.d.b.b.a.b0.a_2. */
    public void b(Object ad) {
    }

    /** onAdFailedToLoad */
    public void a(m error) {
    }
}
