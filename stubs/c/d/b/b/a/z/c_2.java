// Stand-in (stubs/) for the Mobile Ads SDK's OnInitializationCompleteListener.
package c.d.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
