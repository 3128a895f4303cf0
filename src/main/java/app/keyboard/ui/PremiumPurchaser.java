/*
 * Starts the purchase of the single in-app item premium_upgrade once callback a gets a result
 * whose a field is 0. It queries details for that id, and the query's callback checks the returned
 * item and fills a c.c.a.a.d_2 of flow parameters. If the client passes its feature checks, it
 * builds a request bundle and runs a buy-intent request, waiting at most 5000 ms. A zero response
 * code opens ProxyBillingActivity from the Premium activity with the returned pending intent;
 * other outcomes pick a result from c.c.a.a.l or the response and hand it to client.b. The Premium
 * activity and the billing client from the constructor are the only shared state, and the callback
 * reads them.
 */
package app.keyboard.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.telbevan.keyboard.app.free.activities.Premium;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both fields are set once in the constructor and read inside the details callback through
 * PremiumPurchaser.this.
 */
public class PremiumPurchaser implements c.c.a.a.c_2 {
    public final Premium premiumActivity;
    public final c.c.a.a.a_2 billingClient;

    /**
     * The whole flow runs only when billingResult.a is 0; any other code returns without querying
     * or logging. The list to query holds the single id premium_upgrade.
     */
    public void a(c.c.a.a.e_2 billingResult) {
        if (billingResult.a == 0) {
            // Billing client is ready, proceed with querying SkuDetails
            Log.e("ContentValues", "ready to purchess");
            List<String> skuList = new ArrayList<>();
            skuList.add("premium_upgrade");
            List<String> skusToQuery = new ArrayList<>(skuList);
            c.c.a.a.g_2 skuDetailsListener = new c.c.a.a.g_2() {
                // Receives the details result. Only the element at index 0 of list goes on, so any
                // further details returned are dropped.
                public void a(c.c.a.a.e_2 queryResult, List<SkuDetails> list) {
                    SkuDetails skuDetails = list.get(0);
                    ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                    skuDetailsList.add(skuDetails);
                    if (skuDetailsList.isEmpty()) {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                    // Throws IllegalArgumentException if the element taken from list.get(0) is
                    // null. A non-null element passes, since the list here holds exactly that one
                    // item.
                    Iterator<SkuDetails> it = skuDetailsList.iterator();
                    while (it.hasNext()) {
                        if (it.next() == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    // Runs only for two or more items, so it is skipped for the single item built
                    // above. Types from b() must all equal the first one unless either side is
                    // play_pass_subs: a first inapp item with another subs item throws, while a
                    // first play_pass_subs item passes anything.
                    if (skuDetailsList.size() > 1) {
                        SkuDetails skuDetails2 = skuDetailsList.get(0);
                        String firstType = skuDetails2.b();
                        Iterator<SkuDetails> it2 = skuDetailsList.iterator();
                        while (it2.hasNext()) {
                            SkuDetails next = it2.next();
                            if (!firstType.equals("play_pass_subs") && !next.b().equals("play_pass_subs") && !firstType.equals(next.b())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        // Same exemption for the c() strings, still keyed on the type values: two
                        // inapp items with different c() strings throw, while a pair where either
                        // type is play_pass_subs is not compared.
                        String firstPackage = skuDetails2.c();
                        Iterator<SkuDetails> it3 = skuDetailsList.iterator();
                        while (it3.hasNext()) {
                            SkuDetails other = it3.next();
                            if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs") && !firstPackage.equals(other.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    // a becomes true when the first item's c() string is non-empty; b, c and d are
                    // null, e is 0 and g is false, so the optional bundle keys tied to them are
                    // left out below.
                    c.c.a.a.d_2 flowParams = new c.c.a.a.d_2();
                    flowParams.a = !skuDetailsList.get(0).c().isEmpty();
                    flowParams.b = null;
                    flowParams.d = null;
                    flowParams.c = null;
                    flowParams.e = 0;
                    flowParams.f = skuDetailsList;
                    flowParams.g = false;

                    // Get reference to PremiumPurchaser instance
                    PremiumPurchaser premiumPurchaser = PremiumPurchaser.this;
                    c.c.a.a.a_2 billingClient = premiumPurchaser.billingClient;
                    Activity premiumActivity = premiumPurchaser.premiumActivity;
                    // The cast to b_2 reaches the client fields h, j, k, m, n, o, p, b, e and c_4
                    // that gate and configure the launch below.
                    c.c.a.a.b_2 client = (c.c.a.a.b_2) billingClient;
                    c.c.a.a.e_2 launchResult;
                    // "launched" skips reporting the result, "failed" reports launchResult,
                    // "notConnected" reports the service-disconnected result
                    launched: {
                        failed: {
                            notConnected: {
                                // When client.a() is false none of the steps run and control falls
                                // out of notConnected, so l.j is reported through client.b.
                                if (client.a()) {
                                    // Works on a copy of flowParams.f. The first element supplies
                                    // the item type and, further down, the package string and the
                                    // primary item of the request.
                                    ArrayList<SkuDetails> purchaseSkus = new ArrayList<>();
                                    purchaseSkus.addAll(flowParams.f);
                                    SkuDetails firstSku = purchaseSkus.get(0);
                                    String skuType = firstSku.b();
                                    // A subs item on a client whose h is false stops here with
                                    // l.l, which is passed to client.b after the failed block.
                                    if (skuType.equals("subs") && !client.h) {
                                        c.d.b.b.e.e.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                        launchResult = c.c.a.a.l.l;
                                        break failed;
                                    }
                                    // With the values set above, only a can be true here, so an
                                    // item with a non-empty c() string on a client whose j is
                                    // false ends with l.f.
                                    if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                                            && !client.j) {
                                        c.d.b.b.e.e.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        launchResult = c.c.a.a.l.f;
                                        break failed;
                                    }
                                    // More than one item needs client.o; otherwise l.m is
                                    // reported. All of these checks run before any request is
                                    // built.
                                    if (purchaseSkus.size() > 1 && !client.o) {
                                        c.d.b.b.e.e.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                        launchResult = c.c.a.a.l.m;
                                        break failed;
                                    }
                                    // Builds a comma-separated list from each item's
                                    // String.valueOf form, with the separator only between
                                    // entries: items A and B give "A, B", and a single item gives
                                    // "A". It is used only in log text.
                                    String skuNames = "";
                                    for (int index = 0; index < purchaseSkus.size(); index++) {
                                        String prefix = String.valueOf(skuNames);
                                        String sku = String.valueOf(purchaseSkus.get(index));
                                        skuNames = c.c.b.a.a_2.f(new StringBuilder(prefix.length() + sku.length()), prefix, sku);
                                        if (index < purchaseSkus.size() - 1) {
                                            skuNames = String.valueOf(skuNames).concat(", ");
                                        }
                                    }
                                    // Capacity 41 is the length of the two fixed pieces, 28 for
                                    // "Constructing buy intent for " plus 13 for ", item type: ";
                                    // the StringBuilder still grows if the estimate is short.
                                    c.d.b.b.e.e.a_2.e("BillingClient",
                                            c.c.b.a.a_2.h(new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length()),
                                                    "Constructing buy intent for ", skuNames, ", item type: ", skuType));
                                    Callable callable;
                                    // When client.j is true the request is the c.c.a.a.u callable
                                    // carrying a full bundle and a chosen API level; otherwise it
                                    // is c.c.a.a.p with only the first item and its type.
                                    if (client.j) {
                                        boolean pendingPurchasesSupported = client.k;
                                        boolean pendingPurchasesEnabled = client.p;
                                        String libraryVersion = client.b;
                                        // The version string from client.b is always added; each
                                        // later key is added only when its value is set.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        // prorationMode is included only when it is non-zero; with
                                        // e set to 0 above, it is left out on this path.
                                        int prorationMode = flowParams.e;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.d);
                                        }
                                        if (flowParams.g) {
                                            bundle.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // Both client.k and client.p must be true for
                                        // enablePendingPurchases to be sent.
                                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        // The offer token, offer id, offer type and doc id lists
                                        // get one entry per item, empty or 0 when absent, so index
                                        // i matches item i. skuDetailsTokens gets only non-empty
                                        // values and can be shorter.
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> offerIds = new ArrayList<>();
                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        boolean hasOfferType = false;
                                        boolean hasSerializedDocId = false;
                                        for (int index = 0; index < purchaseSkus.size(); index++) {
                                            SkuDetails item = purchaseSkus.get(index);
                                            // optString returns an empty string for a missing key,
                                            // so items without a skuDetailsToken add nothing.
                                            if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                            }
                                            // offer_id_token is read by parsing the string in
                                            // item.a as JSON. A JSONException leaves it empty,
                                            // which counts as absent.
                                            String originalJson = item.a;
                                            String offerIdToken = "";
                                            try {
                                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                            } catch (JSONException e) {}
                                            String offerId = item.b.optString("offer_id");
                                            // optInt gives 0 for a missing key, and 0 does not set
                                            // hasOfferType.
                                            int offerType = item.b.optInt("offer_type");
                                            String serializedDocId = item.b.optString("serializedDocid");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(offerType);
                                            hasOfferType |= offerType != 0;
                                            hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        // Each list is added only if at least one item had a
                                        // value: two items where only the second has offer_id x
                                        // give SKU_OFFER_ID_LIST ["", "x"]. An offer id token on a
                                        // client whose m is false ends with l.g instead.
                                        if (hasOfferIdToken) {
                                            if (!client.m) {
                                                launchResult = c.c.a.a.l.g;
                                                break failed;
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }
                                        if (hasOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }
                                        if (hasSerializedDocId) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        boolean hasPackageName;
                                        // hasPackageName is true only when the first item's c()
                                        // string is non-empty, and it feeds the API level choice
                                        // below.
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            bundle.putString("skuPackageName", firstSku.c());
                                            hasPackageName = true;
                                        } else {
                                            hasPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // The first item travels separately in the callable, and
                                        // the rest go into two parallel lists in the same order,
                                        // so three items give two additionalSkus and two
                                        // additionalSkuTypes.
                                        if (purchaseSkus.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(purchaseSkus.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseSkus.size() - 1);
                                            for (int index = 1; index < purchaseSkus.size(); index++) {
                                                additionalSkus.add(purchaseSkus.get(index).a());
                                                additionalSkuTypes.add(purchaseSkus.get(index).b());
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        // PROXY_PACKAGE comes from the intent that started the
                                        // Premium activity. Its version is looked up through
                                        // client.e's package manager, and a missing package is
                                        // recorded as "package not found" instead of failing the
                                        // launch.
                                        if (!TextUtils.isEmpty(premiumActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = premiumActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Level 15 needs both client.n and a package string;
                                        // otherwise it is 9 if client.k is true, else 7 or 6 by
                                        // flowParams.g. With g false here, a client with n and k
                                        // false gets 6.
                                        int apiVersion;
                                        if (client.n && hasPackageName) {
                                            apiVersion = 15;
                                        } else if (client.k) {
                                            apiVersion = 9;
                                        } else {
                                            apiVersion = flowParams.g ? 7 : 6;
                                        }
                                        callable = new c.c.a.a.u(client, apiVersion, firstSku, skuType, flowParams, bundle);
                                    } else {
                                        callable = new c.c.a.a.p(client, firstSku, skuType);
                                    }
                                    // client.c is given the callable, 5000 and c_4. future.get
                                    // then waits at most 5000 ms on the calling thread, so this
                                    // call can block for up to that long.
                                    Future future = client.c(callable, 5000L, null, client.c_4);
                                    try {
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        // The int from a_2.a is treated as the response code; a
                                        // non-zero value is wrapped in a new e_2 and reported.
                                        int responseCode = c.d.b.b.e.e.a_2.a(response, "BillingClient");
                                        c.d.b.b.e.e.a_2.d(response, "BillingClient");
                                        if (responseCode != 0) {
                                            c.d.b.b.e.e.a_2.f("BillingClient",
                                                    new StringBuilder(52)
                                                            .append("Unable to buy item, Error response code: ").append(responseCode)
                                                            .toString());
                                            launchResult = new c.c.a.a.e_2();
                                            launchResult.a = responseCode;
                                            // This path reports through client.b itself and then
                                            // jumps past the shared report at the end.
                                            client.b(launchResult);
                                            break launched;
                                        }
                                        // On code 0 the pending intent stored under BUY_INTENT is
                                        // forwarded to ProxyBillingActivity, which is started from
                                        // the Premium activity.
                                        Intent intent = new Intent(premiumActivity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        premiumActivity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        c.d.b.b.e.e.a_2.f("BillingClient",
                                                new StringBuilder(String.valueOf(skuNames).length() + 68)
                                                        .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                                        .append("; try to reconnect").toString());
                                        launchResult = c.c.a.a.l.k;
                                        break failed;
                                    } catch (Exception e) {
                                        c.d.b.b.e.e.a_2.f("BillingClient",
                                                new StringBuilder(String.valueOf(skuNames).length() + 69)
                                                        .append("Exception while launching billing flow: ; for sku: ")
                                                        .append(skuNames).append("; try to reconnect").toString());
                                        break notConnected;
                                    }
                                    // After the billing activity starts, l.i is kept only for the
                                    // log line and is not passed to client.b.
                                    launchResult = c.c.a.a.l.i;
                                    break launched;
                                }
                            }
                            // Reached from a false client.a() or from the generic exception catch.
                            launchResult = c.c.a.a.l.j;
                        }
                        // Every break out of failed lands here, so a result chosen before that
                        // break reaches client.b once.
                        client.b(launchResult);
                    }
                    // launchResult is set on every path, so this log line always has a code.
                    Log.e("ContentValues", "responseCode " + launchResult.a);
                }
            };
            // The query is for in-app items only, using the one id prepared above.
            String skuType = "inapp";
            c.c.a.a.b_2 client = (c.c.a.a.b_2) billingClient;
            // If client.a() is false, the listener gets l.j and a null list before any query is
            // made.
            if (!client.a()) {
                skuDetailsListener.a(c.c.a.a.l.j, null);
                throw null;
            } else if (TextUtils.isEmpty(skuType)) {
                c.d.b.b.e.e.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                skuDetailsListener.a(c.c.a.a.l.e, null);
                throw null;
            } else {
                // Each id must be non-empty or IllegalArgumentException is thrown; valid ids are
                // wrapped one each in c.c.a.a.m, in query order.
                ArrayList skuParams = new ArrayList();
                Iterator<String> it = skusToQuery.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (TextUtils.isEmpty(next)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new c.c.a.a.m(next));
                }

                // client.c gets the query callable, the value 30000, a c.c.a.a.s wrapping the same
                // listener, and a Handler on the current thread's Looper, or c_4 when the thread
                // has no Looper.
                if ((Future) client.c(new c.c.a.a.q(client, skuType, skuParams, skuDetailsListener), 30000L,
                        new c.c.a.a.s(skuDetailsListener),
                        Looper.myLooper() == null ? client.c_4 : new Handler(Looper.myLooper())) == null) {
                    // A null future makes the listener get l.j when client.a is 0 or 3, and l.h
                    // for any other value, for example 2.
                    skuDetailsListener.a(client.a != 0 && client.a != 3 ? c.c.a.a.l.h : c.c.a.a.l.j, null);
                    throw null;
                }
            }
        }
    }

    public PremiumPurchaser(Premium premiumActivity, c.c.a.a.a_2 billingClient) {
        this.premiumActivity = premiumActivity;
        this.billingClient = billingClient;
    }
}
