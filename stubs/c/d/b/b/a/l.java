// Stand-in (stubs/) for the Mobile Ads SDK's FullScreenContentCallback: empty callbacks to override.
package c.d.b.b.a;

public abstract class l {

    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a_2 error) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
