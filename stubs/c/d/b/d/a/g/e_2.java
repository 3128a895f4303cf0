// Stand-in (stubs/) for Play Core's ReviewException.
package c.d.b.d.a.g;

public class e_2 extends Exception {
    public e_2() {
        super("Review service unavailable");
    }
}
