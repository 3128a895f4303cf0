// Stand-in (stubs/) for Play Core's OnSuccessListener. No fields (G1).
package c.d.b.d.a.i;

public interface c_2 {
    void a(Object result);
}
