// Stand-in (stubs/) for a Mobile Ads SDK internal: the app-open orientation (1 = portrait).
package c.d.b.b.e.a;

public class an {

    public an(int orientation) {
    }
}
