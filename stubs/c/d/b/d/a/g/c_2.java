// Stand-in (stubs/) for Play Core's ReviewManager implementation.
package c.d.b.d.a.g;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final h a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(h service) {
        this.a = service;
    }
}
