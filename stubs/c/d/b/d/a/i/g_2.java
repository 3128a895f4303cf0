// Stand-in (stubs/) for Play Core's queued completion listener: runs the listener on its executor.
package c.d.b.d.a.i;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final Executor executor;
    private final a_2 listener;

    public g_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(final r task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task);
            }
        });
    }
}
