// Stand-in (stubs/) for Play Core's review-flow result receiver: any result completes the flow task.
package c.d.b.d.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.d.b.d.a.i.n;

public class b_2 extends ResultReceiver {
    private final n source;

    public b_2(Handler handler, n source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.h(null);
    }
}
