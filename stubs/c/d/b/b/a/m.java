// Stand-in (stubs/) for the Mobile Ads SDK's LoadAdError: only its message.
package c.d.b.b.a;

public class m extends a_2 {

    /** The message. */
    public String b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
