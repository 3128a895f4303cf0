// Stand-in (stubs/) for a Mobile Ads SDK internal: the ad size parcel.
package c.d.b.b.e.a;

public class sm {

    /** The app-open ad size. */
    public static sm d() {
        return new sm();
    }
}
