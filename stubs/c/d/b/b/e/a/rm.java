// Stand-in (stubs/) for a Mobile Ads SDK internal: turns an AdRequest into the request parcel.
package c.d.b.b.e.a;

import android.content.Context;

public class rm {

    public static rm a = new rm();

    public U2 a(Context context, bq request) {
        return new U2();
    }
}
