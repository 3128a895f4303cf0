// Stand-in (stubs/) for Play Core's AppUpdateManager.
package c.d.b.d.a.a;

import android.app.Activity;
import android.content.IntentSender;

import c.d.b.d.a.i.r;

public interface b_2 {
    r a();

    void b(c.d.b.d.a.d.b_2 listener);

    boolean c(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    void d(c.d.b.d.a.d.b_2 listener);
}
