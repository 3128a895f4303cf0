// Stand-in (stubs/) for Play Core's AppUpdateInfo: availability only; no update type is ever allowed.
package c.d.b.d.a.a;

import android.app.PendingIntent;

public class a_2 {
    /** Update availability: 1 not available, 2 available, 3 in progress. */
    private final int availability;

    public a_2(int availability) {
        this.availability = availability;
    }

    public int o() {
        return availability;
    }

    /** The intent for an allowed update type; the stand-in has none. */
    public PendingIntent j(c_2 options) {
        return null;
    }
}
