// Stand-in (stubs/) for the Mobile Ads SDK's AdRequest and its Builder: carry nothing.
package c.d.b.b.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {
    }
}
