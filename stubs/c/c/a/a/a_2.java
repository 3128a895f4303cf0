// Stand-in (stubs/) for Play Billing's BillingClient: the abstract type PremiumPurchaser holds.
package c.c.a.a;

public abstract class a_2 {
}
