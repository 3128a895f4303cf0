// Stand-in (stubs/) for a Mobile Ads SDK internal: the fallback ad loader, which loads nothing.
package c.d.b.b.e.a;

public class nq implements U1 {

    public nq(oq unused) {
    }

    @Override
    public void R(U2 request) {
    }
}
