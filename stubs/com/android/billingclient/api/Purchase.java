// Stand-in (stubs/) for Play Billing's Purchase: no members are read.
package com.android.billingclient.api;

public class Purchase {
}
