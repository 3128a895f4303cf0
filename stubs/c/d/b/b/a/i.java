// Stand-in (stubs/) for the Mobile Ads SDK's AdView: the plain banner view of k, no network.
package c.d.b.b.a;

import android.content.Context;

public class i extends k {

    public i(Context context) {
        super(context);
    }
}
