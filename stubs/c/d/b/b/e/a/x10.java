// Stand-in (stubs/) for a Mobile Ads SDK internal: the mediation adapter creator.
package c.d.b.b.e.a;

public class x10 {
}
