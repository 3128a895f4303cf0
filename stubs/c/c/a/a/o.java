// Stand-in (stubs/) for Play Billing's broadcast manager: the context and the receiver it registers.
package c.c.a.a;

import android.content.Context;

public class o {
    public final Context a;
    public final n b;

    public o(Context context, f_2 listener) {
        this.a = context;
        this.b = new n(this, listener);
    }
}
