// Stand-in (stubs/) for a Mobile Ads SDK internal: the wrapper of an AdListener.
package c.d.b.b.e.a;

import c.d.b.b.a.c_2;

public class km {

    public final c_2 listener;

    public km(c_2 listener) {
        this.listener = listener;
    }
}
