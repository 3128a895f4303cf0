// Stand-in (stubs/) for Play Core's Task: completes once; queued listeners run on their executors.
package c.d.b.d.a.i;

import java.util.concurrent.Executor;

public class r {
    public final p b = new p();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean g() {
        return complete && exception == null;
    }

    public synchronized Object f() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception e() {
        return exception;
    }

    /** Adds a success listener; it runs on the executor once the task has succeeded. */
    public r b(Executor executor, final c_2 listener) {
        b.a(new g_2<Object>(executor, new a_2() {
            @Override
            public void a(r task) {
                if (task.g()) {
                    listener.a(task.f());
                }
            }
        }));
        d();
        return this;
    }

    /** Runs the queued listeners if the task is complete. */
    public void d() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    /** Completes the task with a result. */
    public void h(Object result) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
        }
        d();
    }

    /** Completes the task with a failure. */
    public void i(Exception exception) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.exception = exception;
        }
        d();
    }
}
