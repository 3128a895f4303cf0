// Stand-in (stubs/) for the Mobile Ads SDK's InitializationStatus: carries nothing.
package c.d.b.b.a.z;

public class b_2 {
}
