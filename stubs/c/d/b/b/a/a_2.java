// Stand-in (stubs/) for the Mobile Ads SDK's AdError: no members are used.
package c.d.b.b.a;

public class a_2 {
}
