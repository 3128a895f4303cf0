// Stand-in (stubs/) for Play Core's OnCompleteListener. No fields (G1).
package c.d.b.d.a.i;

public interface a_2 {
    void a(r task);
}
