// Stand-in (stubs/) for Play Billing's BillingClientStateListener. No fields (G1).
package c.c.a.a;

public interface c_2 {
    void a(e_2 billingResult);
}
