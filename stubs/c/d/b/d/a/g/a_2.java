// Stand-in (stubs/) for Play Core's concrete ReviewInfo: holds the confirmation PendingIntent.
package c.d.b.d.a.g;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public class a_2 extends ReviewInfo {
    private final PendingIntent pendingIntent;

    public a_2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public PendingIntent a() {
        return pendingIntent;
    }
}
