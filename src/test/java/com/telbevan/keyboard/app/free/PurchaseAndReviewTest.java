/*
 * Robolectric tests of purchasing and of the review prompt. The how-to screen shows its native ad
 * only while IS_PURCHASED is unset. Buying from the premium screen sets that flag and restarts the
 * main screen with the banner, interstitial and native ads removed. On the third recorded launch,
 * the main screen starts the review flow and records that the user reviewed. Purchase state lives
 * in MY_PREF, and the launch count and review flag live in my_pref. The store is faked by
 * installing its package, and for billing by also resolving and binding its service. Each helper
 * idles a full second so that billing, ad and review callbacks posted to the looper can finish.
 */
package com.telbevan.keyboard.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.telbevan.keyboard.app.free.activities.HowtoUse;
import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.Premium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PurchaseAndReviewTest {
    /**
     * Package name under which the fake store is installed and its billing service is resolved.
     */
    private static final String STORE = "com.android.vending";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The two file names differ only in case, and they are separate files.
     */
    private final SharedPreferences purchase = app.getSharedPreferences("MY_PREF", 0);
    private final SharedPreferences launches = app.getSharedPreferences("my_pref", 0);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static Main_Activity main(Intent intent) {
        Main_Activity a = MainScreenTest.main(intent);
        idle();
        return a;
    }

    private static Intent open(Main_Activity a, int button) {
        a.findViewById(button).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Installs an empty package under the store's name, which is enough for any check that only
     * looks for the package.
     */
    private void installStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        shadowOf(app.getPackageManager()).installPackage(store);
    }

    @Test
    public void howToUseShowsNativeAdUnlessPurchased() {
        for (boolean purchased : new boolean[]{false, true}) {
            purchase.edit().putBoolean("IS_PURCHASED", purchased).commit();
            Intent intent = open(main(null), R.id.how_to_use);
            assertEquals(HowtoUse.class.getName(), intent.getComponent().getClassName());
            HowtoUse screen = Robolectric.buildActivity(HowtoUse.class, intent).setup().get();
            assertNull(screen.getSupportActionBar());
            idle();
            ViewGroup ad = screen.findViewById(R.id.nativeTemplateView);
            // When not purchased, the native view is visible with one inflated child; when
            // purchased, it is gone and empty.
            assertEquals(purchased ? View.GONE : View.VISIBLE, ad.getVisibility());
            assertEquals(purchased ? 0 : 1, ad.getChildCount());
        }
    }

    @Test
    public void withoutStoreNothingIsBought() {
        // Without the store package, go_premium sets no flag, starts nothing and leaves the
        // premium screen open.
        Premium premium = Robolectric.buildActivity(Premium.class, open(main(null), R.id.premium)).setup().get();
        assertNull(premium.getSupportActionBar());
        premium.findViewById(R.id.go_premium).performClick();
        idle();
        assertFalse(purchase.getBoolean("IS_PURCHASED", false));
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(premium.isFinishing());
        // A PURCHASES_UPDATED broadcast with an empty debug message does not set the flag either.
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(app.getPackageName()).putExtra("DEBUG_MESSAGE", ""));
        idle();
        assertFalse(purchase.getBoolean("IS_PURCHASED", false));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void withStorePurchaseRestartsMainScreenWithoutAds() throws InterruptedException {
        // Registering a resolver for this bind action on the store's package, and a Binder for the
        // bind itself, lets the billing connection succeed.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(STORE);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = STORE;
        service.serviceInfo.name = "BillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, service);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(STORE, "BillingService"), new Binder());
        Premium premium = Robolectric.buildActivity(Premium.class, open(main(null), R.id.premium)).setup().get();
        premium.findViewById(R.id.go_premium).performClick();
        Intent buy = null;
        // The buy intent needs real elapsed time as well as looper turns. The loop therefore
        // alternates idling with 10 ms sleeps, up to about 2 s, and stops as soon as an intent
        // appears.
        for (int i = 0; i < 200 && (buy = shadowOf(premium).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // Running the proxy activity finishes the purchase round trip. After idling, the flag is
        // set and Premium has restarted Main_Activity with CLEAR_TOP.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        idle();
        assertTrue(purchase.getBoolean("IS_PURCHASED", false));
        Intent restart = shadowOf(premium).getNextStartedActivity();
        assertEquals(Main_Activity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Main_Activity a = main(restart);
        // The restarted screen hides the banner, loads neither interstitial nor native ad, shows
        // the exit dialog without its native ad, and still opens HowtoUse.
        assertEquals(View.GONE, a.findViewById(R.id.banner_container).getVisibility());
        assertNull(a.interstitialAd);
        assertNull(a.nativeAd);
        a.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.nativeTemplateView).getVisibility());
        assertEquals(HowtoUse.class.getName(), open(a, R.id.how_to_use).getComponent().getClassName());
    }

    @Test
    public void thirdLaunchRunsReviewFlowAndRecordsIt() {
        installStore();
        // A count of 3, with the store installed and no review recorded, starts the review wrapper
        // activity in an enabled state. user_reviwed stays false until that activity runs.
        launches.edit().putInt("app_count", 3).commit();
        Main_Activity a = Robolectric.buildActivity(Main_Activity.class).setup().get();
        Intent flow = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(flow.getComponent()));
        assertFalse(launches.getBoolean("user_reviwed", false));
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup();
        idle();
        assertTrue(launches.getBoolean("user_reviwed", false));
    }

    @Test
    public void noReviewBeforeThirdLaunchAfterAReviewOrWithoutStore() {
        // Each case uses a fresh screen. Count 5 without the store starts nothing and records
        // nothing. With the store, count 2 starts nothing, and count 3 with a review already
        // recorded starts nothing.
        launches.edit().putInt("app_count", 5).commit();
        assertNull(shadowOf(main(null)).getNextStartedActivity());
        assertFalse(launches.getBoolean("user_reviwed", false));
        installStore();
        launches.edit().putInt("app_count", 2).commit();
        assertNull(shadowOf(main(null)).getNextStartedActivity());
        launches.edit().putInt("app_count", 3).putBoolean("user_reviwed", true).commit();
        assertNull(shadowOf(main(null)).getNextStartedActivity());
    }
}
