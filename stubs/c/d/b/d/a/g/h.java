// Stand-in (stubs/) for Play Core's review service: usable only when the store package is installed.
package c.d.b.d.a.g;

import android.content.Context;
import android.content.pm.PackageManager;

import c.d.b.d.a.e.f_2;

public class h {
    public static final f_2 a = new f_2("ReviewService");
    /** Null when com.android.vending is not installed. */
    public final k b;
    /** The package name. */
    public final String c_4;

    public h(Context context) {
        this.c_4 = context.getPackageName();
        k connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new k(context);
        } catch (PackageManager.NameNotFoundException e) {
            // no store: b stays null
        }
        this.b = connection;
    }
}
