/*
 * Robolectric tests of the main screen's buttons and drawer. They cover enabling and selecting the
 * keyboard, switching the app language between English and Japanese by restarting the activity,
 * the navigation drawer items, the interstitial ad shown behind a loading dialog before an action,
 * and the test screen's banner. The package-visible helpers main, click and shows are also used by
 * the other test classes. main builds the screen and consumes the permission request from
 * onCreate, click presses a view and returns what it started, and shows searches a view tree for a
 * given text. Whether the keyboard is enabled is faked through the input method manager's shadow.
 */
package com.telbevan.keyboard.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.keyboard.app.free.activities.HowtoUse;
import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.My_KeyBoard;
import com.telbevan.keyboard.app.free.activities.TestActivity;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Builds the main screen and takes the microphone permission request that its onCreate makes.
    static Main_Activity main(Intent intent) {
        Main_Activity a = Robolectric.buildActivity(Main_Activity.class, intent).setup().get();
        // getNextStartedActivity removes the oldest started intent. Consuming the permission
        // request here means each later call returns the intent started by the test's own action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        return a;
    }

    /**
     * Waits 1000 ms so that actions delayed behind an ad or a loading dialog finish. Returns null
     * when nothing was started.
     */
    static Intent click(Main_Activity a, int id) {
        a.findViewById(id).performClick();
        idle(1000);
        return shadowOf(a).getNextStartedActivity();
    }

    private static void frames(View v) {
        // Runs 70 steps of 16 ms, about 1.1 s, calling computeScroll at each step so the drawer's
        // settling scroll can run to its end.
        for (int i = 0; i < 70; i++, idle(16)) v.computeScroll();
    }

    /**
     * Depth-first search for a TextView whose text matches the given string exactly, checking the
     * view itself before its children.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Reports this package's My_KeyBoard as the only enabled input method.
     */
    private void enableKeyboard() {
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(List.of(
                new InputMethodInfo(app.getPackageName(), My_KeyBoard.class.getName(), "kb", null)));
    }

    @Test
    public void enableKeyboardOpensSettingsThenSaysAlreadyEnabled() {
        ActivityController<Main_Activity> screen = Robolectric.buildActivity(Main_Activity.class).setup();
        Main_Activity a = screen.get();
        // Throws away the permission request so that click sees only the settings intent.
        shadowOf(a).getNextStartedActivity();
        View enable = a.findViewById(R.id.btn_EnableKeyBoard), set = a.findViewById(R.id.btn_SetKeyboard);
        // Before the keyboard is enabled, the enable button animates and the set button does not.
        // After a pause-stop-start-resume cycle with the keyboard enabled, the two swap, so the
        // state is read again somewhere in that cycle.
        assertNotNull(enable.getAnimation());
        assertNull(set.getAnimation());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, click(a, R.id.btn_EnableKeyBoard).getAction());
        enableKeyboard();
        screen.pause().stop().start().resume();
        assertNull(enable.getAnimation());
        assertNotNull(set.getAnimation());
        // Once the keyboard is enabled, the enable button starts nothing and shows the
        // select_the_keyboard text instead.
        assertNull(click(a, R.id.btn_EnableKeyBoard));
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.select_the_keyboard)));
    }

    @Test
    public void setKeyboardAsksToEnableFirst() {
        Main_Activity a = main(null);
        // While the keyboard is not enabled, nothing starts and an AlertDialog appears; its
        // positive button opens the input method settings.
        assertNull(click(a, R.id.btn_SetKeyboard));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // The default of true makes this assertion fail unless the positive click really wrote
        // enabled=false into input_mode_state.
        assertFalse(a.getSharedPreferences("input_mode_state", 0).getBoolean("enabled", true));
    }

    @Test
    public void setKeyboardOpensPickerWhenEnabled() {
        enableKeyboard();
        Main_Activity a = main(null);
        assertNotNull(a.findViewById(R.id.btn_SetKeyboard).getAnimation());
        assertNull(click(a, R.id.btn_SetKeyboard));
        // With the keyboard enabled, the latest dialog is not an AlertDialog, so no confirmation
        // is asked, and the button stops animating.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(a.findViewById(R.id.btn_SetKeyboard).getAnimation());
    }

    @Test
    public void languageTogglesBetweenEnglishAndJapanese() {
        Main_Activity a = main(null);
        // Pressing the button finishes the screen, stores ja as the locale and returns the restart
        // intent. Building b from that intent shows the label in Japanese.
        Intent again = click(a, R.id.btn_setting);
        assertTrue(a.isFinishing());
        assertEquals("ja", LocaleHelper.INSTANCE.getLocale(a).getLanguage());
        Main_Activity b = main(again);
        assertEquals("ja", b.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(shows(b.findViewById(R.id.btn_setting), "言語"));
        // A second press switches back to en and restarts Main_Activity, which shows the English
        // label.
        Intent back = click(b, R.id.btn_setting);
        assertEquals(Main_Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("en", LocaleHelper.INSTANCE.getLocale(b).getLanguage());
        assertTrue(shows(main(back).findViewById(R.id.btn_setting), "Language"));
    }

    @Test
    public void drawerButtonTogglesAndItemsRunTheirActions() {
        Main_Activity a = main(null);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        a.findViewById(R.id.drawerBtn).performClick();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        a.findViewById(R.id.drawerBtn).performClick();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Menu menu = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        // items and opened are parallel arrays. opened holds each item's expected started class,
        // or its action for an implicit intent. Set keyboard maps to null because the keyboard is
        // not enabled here, so it starts nothing and shows an AlertDialog.
        int[] items = {R.id.nav_enable_keyboard, R.id.nav_set_keyboard, R.id.nav_themes, R.id.nav_how_to_use, R.id.nav_language};
        String[] opened = {Settings.ACTION_INPUT_METHOD_SETTINGS, null, ThemeTabBar.class.getName(),
                HowtoUse.class.getName(), Main_Activity.class.getName()};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened without animation before each item so that the item's action
            // has to close it.
            drawer.openDrawer(GravityCompat.START, false);
            menu.performIdentifierAction(items[i], 0);
            frames(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent next = shadowOf(a).getNextStartedActivity();
            // Reduces the started intent to the same form as opened: null, the action when there
            // is no component, or the class name otherwise.
            assertEquals(opened[i], next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
            if (next == null) assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
    }

    @Test
    public void loadedInterstitialShowsBeforeTheActionAndIsReplaced() {
        Main_Activity a = main(null);
        Object ad = a.interstitialAd;
        assertNotNull(ad);
        // The click shows a ProgressDialog first. Nothing has started at 850 ms; by 950 ms the
        // dialog is closed and HowtoUse has started.
        a.findViewById(R.id.how_to_use).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        idle(850);
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(100);
        assertFalse(loading.isShowing());
        assertEquals(HowtoUse.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(a.interstitialAd);
        // A new interstitial object replaces the one just used.
        assertNotSame(ad, a.interstitialAd);
    }

    /**
     * Its override of b keeps the callback it is given, and its override of d calls that
     * callback's b with null.
     */
    static class UnshownAd extends c.d.b.b.a.b0.a_2 {
        c.d.b.b.a.l callback;

        @Override
        public void b(c.d.b.b.a.l callback) {
            this.callback = callback;
        }

        @Override
        public void d(android.app.Activity activity) {
            callback.b(null);
        }
    }

    @Test
    public void interstitialThatFailsToShowStillRunsTheAction() {
        Main_Activity a = main(null);
        UnshownAd ad = new UnshownAd();
        // Passes UnshownAd to the screen's load callback as if it had just loaded, so the next
        // click uses it.
        a.new AdLoadCallback().b(ad);
        a.findViewById(R.id.how_to_use).performClick();
        idle(950);
        // The action still runs within 950 ms, and the ad that never showed is replaced.
        assertEquals(HowtoUse.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(ad, a.interstitialAd);
    }

    @Test
    public void withoutInterstitialTheActionRunsAtOnce() {
        Main_Activity a = main(null);
        // With no interstitial, the click starts ThemeTabBar synchronously without any loading
        // dialog, and a new ad is in place within 10 ms.
        a.interstitialAd = null;
        a.findViewById(R.id.btn_changeTheme).performClick();
        assertEquals(ThemeTabBar.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        idle(10);
        assertNotNull(a.interstitialAd);
    }

    @Test
    public void testScreenShowsBannerUnlessPurchasedAndBackReturns() {
        for (boolean purchased : new boolean[]{false, true}) {
            app.getSharedPreferences("MY_PREF", 0).edit().putBoolean("IS_PURCHASED", purchased).commit();
            Main_Activity a = main(null);
            // The test button starts TestActivity, and TestActivity shows no action bar.
            TestActivity t = Robolectric.buildActivity(TestActivity.class, click(a, R.id.testBtn)).setup().get();
            assertNull(t.getSupportActionBar());
            ViewGroup banner = t.findViewById(R.id.banner_container);
            // When purchased, the banner container is empty; otherwise its first child is of type
            // k.
            assertEquals(purchased, banner.getChildCount() == 0);
            assertTrue(purchased || banner.getChildAt(0) instanceof c.d.b.b.a.k);
            t.findViewById(R.id.backBtn).performClick();
            assertTrue(t.isFinishing());
        }
    }
}
