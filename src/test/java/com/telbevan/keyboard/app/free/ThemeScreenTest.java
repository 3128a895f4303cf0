/*
 * Exercises the theme picker screen the way a user reaches it: Main_Activity's change-theme button
 * starts ThemeTabBar, and themes() builds that screen from the intent Main_Activity started. The
 * tests check several behaviours of the screen. Both tab pages are present, and tapping a theme
 * writes keyboard_theme_key to the default preferences and moves the single visible marker. A
 * cropped image is saved and used as the keyboard background until a theme is tapped. A stored
 * purchase flag hides the ad views.
 */
package com.telbevan.keyboard.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.keyboard.app.free.activities.Main_Activity;
import com.telbevan.keyboard.app.free.activities.My_KeyBoard;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the paused main looper's clock by ms and runs the tasks that fall due in that span,
     * so delayed posts fire without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks the change-theme button and lets a second of posted work run. It then builds
     * ThemeTabBar through setup() from the intent Main_Activity started, so the returned screen is
     * already created, started and resumed.
     */
    private ThemeTabBar themes() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.btn_changeTheme).performClick();
        idle(1000);
        ThemeTabBar screen = Robolectric.buildActivity(ThemeTabBar.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(100);
        return screen;
    }

    /**
     * Returns the index of the one visible marker, -1 when none is visible and -2 when two or more
     * are. With only t6 of {t2..t6} visible it returns 4; with t3 and t5 visible it goes from 1 to
     * -2.
     */
    private int marked(Activity screen, int... markers) {
        int found = -1;
        for (int i = 0; i < markers.length; i++)
            if (screen.findViewById(markers[i]).getVisibility() == View.VISIBLE) found = found == -1 ? i : -2;
        return found;
    }

    @Test
    public void bothPagesOpenAndTappedThemeIsStoredMarkedAndAnnounced() {
        ThemeTabBar screen = themes();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Both tab pages must have views, since theme2 and theme26 are looked up on the same
        // screen below.
        assertEquals(2, pager.getChildCount());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Themes", tabs.getTabAt(0).getText());
        assertEquals("More Themes", tabs.getTabAt(1).getText());
        assertEquals(View.VISIBLE, ((View) screen.findViewById(R.id.nativeTemplateView)).getVisibility());
        int[] first = {R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
        // Before any tap, t6 at index 4 is expected to be the only marked one of the first group.
        assertEquals(4, marked(screen, first));
        screen.findViewById(R.id.theme2).performClick();
        idle(500);
        // Tapping theme2 is expected to store 1 and move the mark to t3, index 1; the idle above
        // lets posted work run before these checks.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("keyboard_theme_key", -1));
        assertEquals(1, marked(screen, first));
        assertTrue(MainScreenTest.shows(screen.getWindow().getDecorView(), screen.getString(R.string.theme_applied)));
        screen.findViewById(R.id.theme26).performClick();
        // theme26 is checked without an idle, so the store must happen during the click; the mark
        // moves to t25, index 2 of the four markers.
        assertEquals(23, PreferenceManager.getDefaultSharedPreferences(app).getInt("keyboard_theme_key", -1));
        assertEquals(2, marked(screen, R.id.t23, R.id.t24, R.id.t25, R.id.t26));
    }

    @Test
    public void croppedImageBecomesKeyboardBackgroundUntilAThemeIsPicked() throws Exception {
        ThemeTabBar screen = themes();
        screen.findViewById(R.id.btn).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The cropper is driven for real: it starts a picker for a result, which is answered below
        // with a 7x5 PNG written to the cache directory.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        File saved = new File(app.getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg");
        // A cancelled result must not write the saved file. Only replaying the cropper's own
        // result code and intent writes YOUR_DIR.jpg under FolderName2, byte for byte equal to the
        // picked PNG.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertFalse(saved.exists());
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(saved.toPath()));

        // A keyboard service started afterwards must take the saved image as its background, shown
        // by the bitmap width 7 carried over from the picked image.
        shadowOf(app.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(
                new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("en_US").setSubtypeMode("keyboard").build());
        My_KeyBoard ime = Robolectric.buildService(My_KeyBoard.class).create().get();
        EditText field = new EditText(screen);
        EditorInfo info = new EditorInfo();
        ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        assertEquals(7, ((BitmapDrawable) ime.keyboardView.getBackground()).getBitmap().getWidth());
        // Tapping a theme afterwards is expected to remove the saved image.
        screen.findViewById(R.id.theme3).performClick();
        assertFalse(saved.exists());
    }

    @Test
    public void purchasedThemeScreenHasNoAds() {
        // The purchase flag is written with commit() before the screen is built; the screen is
        // built directly, without going through Main_Activity.
        app.getSharedPreferences("MY_PREF", 0).edit().putBoolean("IS_PURCHASED", true).commit();
        ThemeTabBar screen = Robolectric.buildActivity(ThemeTabBar.class).setup().get();
        idle(100);
        // Unlike the first test, where nativeTemplateView is visible, here the banner container
        // must stay empty and both ad views must be gone.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.add_container)).getVisibility());
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.nativeTemplateView)).getVisibility());
    }
}
