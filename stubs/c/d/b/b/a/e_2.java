// Stand-in (stubs/) for the Mobile Ads SDK's AdLoader: holds the loader, the request converter and the context.
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.e.a.U1;
import c.d.b.b.e.a.rm;

public class e_2 {

    public rm a;
    public Context b;
    public U1 c_4;

    public e_2(Context context, U1 loader, rm converter) {
        this.b = context;
        this.c_4 = loader;
        this.a = converter;
    }
}
