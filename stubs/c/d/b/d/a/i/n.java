// Stand-in (stubs/) for Play Core's TaskCompletionSource: owns the task it completes.
package c.d.b.d.a.i;

public class n<T> {
    public final r a = new r();
}
