// Stand-in (stubs/) for a Mobile Ads SDK internal with no name in the code: the AdRequestParcel.
package c.d.b.b.e.a;

public class U2 {
}
