// Stand-in (stubs/) for Play Billing's BillingResult: just the response code.
package c.c.a.a;

public class e_2 {
    public int a;
}
