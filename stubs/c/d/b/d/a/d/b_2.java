// Stand-in (stubs/) for Play Core's InstallStateUpdatedListener; the argument is an InstallState.
package c.d.b.d.a.d;

public interface b_2 {
    void a(Object state);
}
