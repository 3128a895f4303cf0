// Stand-in (stubs/) for a Mobile Ads SDK internal: the built AdRequest.
package c.d.b.b.e.a;

public class bq {

    public bq(aq builder) {
    }
}
