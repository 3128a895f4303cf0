// Stand-in (stubs/) for Play Billing's constant BillingResults.
package c.c.a.a;

public class l {
    /** Billing unavailable. */
    public static final e_2 b = r(3);
    /** Already connecting (developer error). */
    public static final e_2 c = r(5);
    /** Empty SKU type (developer error). */
    public static final e_2 e = r(5);
    /** Extra buy-intent params not supported. */
    public static final e_2 f = r(-2);
    /** Offer id token not supported. */
    public static final e_2 g = r(-2);
    /** No future for the request (error). */
    public static final e_2 h = r(6);
    /** OK. */
    public static final e_2 i = r(0);
    /** Service disconnected. */
    public static final e_2 j = r(-1);
    /** Service timeout. */
    public static final e_2 k = r(-3);
    /** Subscriptions not supported. */
    public static final e_2 l = r(-2);
    /** Multi-item purchases not supported. */
    public static final e_2 m = r(-2);

    private static e_2 r(int responseCode) {
        e_2 result = new e_2();
        result.a = responseCode;
        return result;
    }
}
