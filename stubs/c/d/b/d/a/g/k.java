// Stand-in (stubs/) for Play Core's review-service connection: answers a request with a ReviewInfo at once.
package c.d.b.d.a.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class k {
    private final Context context;

    public k(Context context) {
        this.context = context;
    }

    public void a(f_2 request) {
        PendingIntent confirmation = PendingIntent.getActivity(context, 0,
                new Intent().setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        request.c_4.a.h(new a_2(confirmation));
    }
}
