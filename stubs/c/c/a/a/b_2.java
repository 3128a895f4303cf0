// Stand-in (stubs/) for Play Billing's BillingClient implementation: answers unpaid; no store unless a test binds one.
package c.c.a.a;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 extends a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public String b;
    public Handler c_4;
    public o d;
    public Context e;
    public ServiceConnection g;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    private ExecutorService executor;

    public b_2(String version, boolean enablePendingPurchases, Context context, f_2 listener) {
        this.b = version != null ? version : "stub";
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.c_4 = new Handler(Looper.getMainLooper());
        this.d = new o(this.e, listener);
    }

    public boolean a() {
        return a == 2;
    }

    /** Posts the result, with no purchases, to the purchases listener. */
    public void b(final e_2 result) {
        c_4.post(new Runnable() {
            @Override
            public void run() {
                d.b.listener.a(result, null);
            }
        });
    }

    /** Runs the work on the billing executor; onTimeout runs on handler if it is not done in time. */
    public Future<?> c(Callable<?> callable, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        final Future<?> future;
        try {
            future = executor.submit(callable);
        } catch (Exception ex) {
            c.d.b.b.e.e.a_2.f("BillingClient", "Async task throws exception " + ex);
            return null;
        }
        if (onTimeout != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        c.d.b.b.e.e.a_2.f("BillingClient", "Async task is taking too long, cancel it!");
                        onTimeout.run();
                    }
                }
            }, timeoutMs);
        }
        return future;
    }
}
