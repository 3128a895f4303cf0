// Stand-in (stubs/) for the Mobile Ads SDK's BaseAdView: a plain grey placeholder view, no network.
package c.d.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class k extends FrameLayout {

    private String adUnitId;
    private c_2 listener;

    public k(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** The placeholder is at least as high as the ad size. */
    public void setAdSize(g_2 size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    /** loadAd: always succeeds; the listener hears e() (loaded) once the main looper runs. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.e();
                }
            }
        });
    }
}
