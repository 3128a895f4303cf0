// Stand-in (stubs/) for Play Billing's SKU-query timeout callback: reports a service timeout.
package c.c.a.a;

public class s implements Runnable {
    public final g_2 listener;

    public s(g_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(l.k, null);
    }
}
