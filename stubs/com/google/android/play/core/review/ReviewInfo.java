// Stand-in (stubs/) for Play Core's ReviewInfo.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent a();
}
