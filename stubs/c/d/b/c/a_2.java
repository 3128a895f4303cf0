// Stand-in (stubs/) for merged Play Core static helpers: update-manager factory, component enabling, failed task.
package c.d.b.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import c.d.b.d.a.a.b_2;
import c.d.b.d.a.a.f_2;
import c.d.b.d.a.i.r;

public class a_2 {
    /** The app-update manager; the stand-in never has an update. */
    public static b_2 e(Context context) {
        return new f_2();
    }

    public static void t(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }

    /** A task that has already failed with the exception. */
    public static r b(Exception exception) {
        r task = new r();
        task.i(exception);
        return task;
    }
}
