// Stand-in (stubs/) for Play Billing's SKU query item.
package c.c.a.a;

public class m {
    public final String a;

    public m(String sku) {
        this.a = sku;
    }
}
