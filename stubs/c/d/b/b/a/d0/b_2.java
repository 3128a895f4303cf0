// Stand-in (stubs/) for the Mobile Ads SDK's NativeAd: a blank ad with no assets.
package c.d.b.b.a.d0;

public class b_2 {

    /** OnNativeAdLoadedListener */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
