/*
 * Checks how the bound keyboard looks and sounds. It covers the background set by the theme key,
 * the saved keyboard_theme_key and a saved custom image, plus the key-press sound effects, which
 * the SoundEffects shadow records instead of playing.
 */
package com.telbevan.keyboard.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import com.telbevan.keyboard.app.free.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLooksTest extends KeyboardHost {
    private final Application app = RuntimeEnvironment.getApplication();

    @Implements(AudioManager.class)
    public static class SoundEffects extends ShadowAudioManager {
        static final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effect) {
            played.add(effect);
        }
    }

    /**
     * Resource id the current background drawable was loaded from, as tracked by Robolectric.
     */
    private int background() {
        return shadowOf(ime.keyboardView.getBackground()).getCreatedFromResId();
    }

    private int storedTheme() {
        // Theme index kept in the Theme preferences file; reads 0 when never written.
        return app.getSharedPreferences("Theme", 0).getInt("Theme", 0);
    }

    @Test
    public void themeKeyCyclesBackgroundAndStoresTheme() throws Exception {
        bind("en_US", 0);
        // Expected cycle: the first tap shows theme_6 and stores 1, and the second shows theme_7
        // and stores 2. After eleven taps 11 is stored, the twelfth shows theme_14 while storing
        // 1, and the thirteenth returns to theme_6.
        tap(323);
        assertEquals(R.drawable.theme_6, background());
        assertEquals(1, storedTheme());
        tap(323);
        assertEquals(R.drawable.theme_7, background());
        assertEquals(2, storedTheme());
        tap(323, 323, 323, 323, 323, 323, 323, 323, 323);
        assertEquals(11, storedTheme());
        tap(323);
        assertEquals(R.drawable.theme_14, background());
        assertEquals(1, storedTheme());
        tap(323);
        assertEquals(R.drawable.theme_6, background());
    }

    @Test
    public void savedThemeKeyPicksKeyboardLayout() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 3).commit();
        bind("en_US", 0);
        // Each bind builds a new service that reads the preference written just before it, and the
        // values 3 and 12 must give different plain colours.
        assertEquals(0xFF805E19, ((ColorDrawable) ime.keyboardView.getBackground()).getColor());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 12).commit();
        bind("en_US", 0);
        assertEquals(0xFF198047, ((ColorDrawable) ime.keyboardView.getBackground()).getColor());
    }

    @Test
    public void savedCustomImageBecomesBackground() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 12).commit();
        // Writes an 8x4 JPEG at the path the theme screen saves cropped images to; the cast below
        // throws ClassCastException unless the background became a bitmap.
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg"))) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        bind("en_US", 0);
        assertTrue(((BitmapDrawable) ime.keyboardView.getBackground()).getBitmap() != null);
    }

    @Test
    @Config(shadows = SoundEffects.class)
    public void keySoundFollowsSetting() throws Exception {
        SoundEffects.played.clear();
        bind("en_US", 0);
        // Letter, space, delete and newline each play their own effect, in tap order.
        tap('a', ' ', -5, 10);
        assertEquals(Arrays.asList(AudioManager.FX_KEYPRESS_STANDARD, AudioManager.FX_KEYPRESS_SPACEBAR,
                AudioManager.FX_KEYPRESS_DELETE, AudioManager.FX_KEYPRESS_RETURN), SoundEffects.played);
        // With keyboard_sound off, the newly bound service must play nothing for the same taps.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("keyboard_sound", false).commit();
        SoundEffects.played.clear();
        bind("en_US", 0);
        tap('a', ' ', -5, 10);
        assertTrue(SoundEffects.played.isEmpty());
    }
}
