// Stand-in (stubs/) for a Mobile Ads SDK internal: the wrapper of a native-ad-loaded listener.
package c.d.b.b.e.a;

import c.d.b.b.a.d0.b_2;

public class a50 {

    public final b_2.c_2 listener;

    public a50(b_2.c_2 listener) {
        this.listener = listener;
    }
}
