// Stand-in (stubs/) for a Mobile Ads SDK internal: the argument of the fallback loader nq.
package c.d.b.b.e.a;

public class oq {
}
