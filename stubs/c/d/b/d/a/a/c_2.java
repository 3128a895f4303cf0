// Stand-in (stubs/) for Play Core's AppUpdateOptions.
package c.d.b.d.a.a;

public class c_2 {
    /** Update type: 0 flexible, 1 immediate. */
    private final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
