// Stand-in (stubs/) for Play Core's task listener queue.
package c.d.b.d.a.i;

import java.util.ArrayDeque;

public class p {
    private final ArrayDeque<g_2<?>> queue = new ArrayDeque<>();

    public synchronized void a(g_2<?> listener) {
        queue.add(listener);
    }

    /** Hands every queued listener the completed task, on its own executor. */
    public void b(r task) {
        while (true) {
            g_2<?> listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
