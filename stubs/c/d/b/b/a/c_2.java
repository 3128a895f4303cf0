// Stand-in (stubs/) for the Mobile Ads SDK's AdListener: empty callbacks to override.
package c.d.b.b.a;

public abstract class c_2 {

    /** onAdLoaded */
    public void e() {
    }

    /** onAdFailedToLoad */
    public void c(m error) {
    }

    /** onAdOpened */
    public void g() {
    }

    /** onAdClicked */
    public void D() {
    }

    /** onAdClosed */
    public void b() {
    }

    /** onAdImpression */
    public void d() {
    }
}
