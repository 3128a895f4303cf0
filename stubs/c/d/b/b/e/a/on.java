// Stand-in (stubs/) for a Mobile Ads SDK internal: the client factory; no members are used.
package c.d.b.b.e.a;

public class on {
}
