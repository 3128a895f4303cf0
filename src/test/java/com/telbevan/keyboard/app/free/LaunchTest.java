/*
 * Robolectric tests of app start-up and of the app-open ad. The launcher intent resolves to the
 * splash screen. The splash screen raises the stored launch count, then, between 1.4 and 1.5
 * seconds of main-looper time, starts the main screen and finishes. The AppOpenManager is taken
 * from the application's registered lifecycle callbacks. It makes an ad available, calls the ad
 * over the current activity when the process lifecycle returns to started, and skips that call
 * once the purchase flag is stored. The helpers advance the paused main looper and fake foreground
 * returns through the process lifecycle registry.
 */
package com.telbevan.keyboard.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.Splash_Screen_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that window, so delayed posts fire at known times.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads the Application's private callback list by reflection and returns the first
     * AppOpenManager in it. It returns null when none is registered, and callers would then fail
     * with a NullPointerException.
     */
    private AppOpenManager appOpenManager() {
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) if (callback instanceof AppOpenManager) return (AppOpenManager) callback;
        return null;
    }

    /**
     * ON_STOP comes first because a registry that is already started does not dispatch ON_START
     * again, so the pair always produces a fresh foreground return. The 100 ms idle then lets the
     * work posted for it run.
     */
    private static void toForeground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(100);
    }

    /**
     * Its override of a only records the activity it receives, so a test can see whether the
     * manager called it and over which activity.
     */
    static class ShownAd extends c.d.b.b.a.v.a_2 {
        Activity shownOver;

        @Override
        public void a(Activity activity) {
            shownOver = activity;
        }
    }

    @Test
    public void splashCountsTheLaunchThenOpensMainScreen() {
        assertTrue(app instanceof App);
        SharedPreferences prefs = app.getSharedPreferences("my_pref", 0);
        // Seeding the count at 2 makes the splash screen's increment show up as 3.
        prefs.edit().putInt("app_count", 2).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Screen_Activity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the count update and the manager's
        // currentActivity tracking are already done by the next assertions.
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class, launch).setup().get();
        assertEquals(3, prefs.getInt("app_count", 0));
        assertSame(splash, appOpenManager().currentActivity);
        // Nothing has started at 1400 ms, but the main screen has started by 1500 ms, which bounds
        // the splash delay between those two times.
        idle(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(Main_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdLoadsThenShowsWhenAppReturnsToForeground() {
        // Runs the initializer so that ProcessLifecycleOwner.get() has a live lifecycle registry
        // that these tests can drive.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Main_Activity screen = Robolectric.buildActivity(Main_Activity.class).setup().get();
        AppOpenManager manager = appOpenManager();
        toForeground();
        assertTrue(manager.isAdAvailable());
        ShownAd ad = new ShownAd();
        // Putting ShownAd in the field makes the next foreground return call its a instead of the
        // loaded ad's.
        manager.appOpenAd = ad;
        toForeground();
        assertSame(screen, ad.shownOver);
        // After one show, a further return leaves ShownAd untouched while an ad still counts as
        // available, so later shows no longer go to that instance.
        ad.shownOver = null;
        toForeground();
        assertNull(ad.shownOver);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void noAppOpenAdOncePurchased() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(Main_Activity.class).setup();
        AppOpenManager manager = appOpenManager();
        toForeground();
        ShownAd ad = new ShownAd();
        manager.appOpenAd = ad;
        // The flag goes into MY_PREF, which is a different file from the lowercase my_pref that
        // holds the launch count, and it blocks the show on the next return.
        app.getSharedPreferences("MY_PREF", 0).edit().putBoolean("IS_PURCHASED", true).commit();
        toForeground();
        assertNull(ad.shownOver);
    }
}
