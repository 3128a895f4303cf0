// Stand-in (stubs/) for a Mobile Ads SDK internal: the wrapper of an app-open load callback.
package c.d.b.b.e.a;

import c.d.b.b.a.v.a_2;

public class ah {

    public final a_2.a_3 callback;

    public ah(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
