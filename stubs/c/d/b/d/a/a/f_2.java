// Stand-in (stubs/) for Play Core's AppUpdateManager implementation: always "no update available".
package c.d.b.d.a.a;

import android.app.Activity;

import c.d.b.d.a.i.r;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements b_2 {
    private final List<c.d.b.d.a.d.b_2> listeners = new ArrayList<>();

    @Override
    public r a() {
        r task = new r();
        task.h(new a_2(1));
        return task;
    }

    @Override
    public void b(c.d.b.d.a.d.b_2 listener) {
        listeners.add(listener);
    }

    /** No update is ever available, so no flow is started. */
    @Override
    public boolean c(a_2 info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    @Override
    public void d(c.d.b.d.a.d.b_2 listener) {
        listeners.remove(listener);
    }
}
