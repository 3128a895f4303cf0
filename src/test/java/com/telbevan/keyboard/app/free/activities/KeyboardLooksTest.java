package com.telbevan.keyboard.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import com.android.internal.inputmethod.IInputMethod;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.telbevan.keyboard.app.free.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLooksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private My_KeyBoard ime;

    @Implements(AudioManager.class)
    public static class SoundEffects extends ShadowAudioManager {
        static final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effect) {
            played.add(effect);
        }
    }

    private void bind() throws Exception {
        shadowOf(app.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(
                new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("en_US").setSubtypeMode("keyboard").build());
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().windowFocusChanged(true).get();
        EditText field = (EditText) ((ViewGroup) activity.findViewById(R.id.backBtn).getParent()).getChildAt(1);
        field.requestFocus();
        ime = Robolectric.buildService(My_KeyBoard.class).create().get();
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        IInputMethod.InitParams params = new IInputMethod.InitParams();
        params.token = new Binder();
        params.privilegedOperations = (IInputMethodPrivilegedOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInputMethodPrivilegedOperations.class}, (o, m, args) -> null);
        ReflectionHelpers.setField(ReflectionHelpers.getField(ime, "mController"), "mAttachedToDisplayArea", 1);
        impl.initializeInternal(params);
        EditorInfo info = new EditorInfo();
        impl.startInput(field.onCreateInputConnection(info), info);
        impl.showSoftInputWithToken(0, null, new Binder(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int... codes) {
        for (int code : codes) {
            Keyboard.Key k = ime.keyboardView.getKeyboard().getKeys().stream().filter(key -> key.codes[0] == code).findFirst().get();
            long t = SystemClock.uptimeMillis();
            ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, k.x + k.width / 2, k.y + k.height / 2, 0));
            ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, k.x + k.width / 2, k.y + k.height / 2, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private int background() {
        return shadowOf(ime.keyboardView.getBackground()).getCreatedFromResId();
    }

    private int storedTheme() {
        return app.getSharedPreferences("Theme", 0).getInt("Theme", 0);
    }

    @Test // job 7
    public void themeKeyCyclesBackgroundAndStoresTheme() throws Exception {
        bind();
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

    @Test // job 12
    public void savedThemeKeyPicksKeyboardLayout() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 3).commit();
        bind();
        assertEquals(0xFF805E19, ((ColorDrawable) ime.keyboardView.getBackground()).getColor());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 12).commit();
        bind();
        assertEquals(0xFF198047, ((ColorDrawable) ime.keyboardView.getBackground()).getColor());
    }

    @Test // job 12
    public void savedCustomImageBecomesBackground() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 12).commit();
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg"))) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        bind();
        assertTrue(((BitmapDrawable) ime.keyboardView.getBackground()).getBitmap() != null);
    }

    @Test // job 13
    @Config(shadows = SoundEffects.class)
    public void keySoundFollowsSetting() throws Exception {
        SoundEffects.played.clear();
        bind();
        tap('a', ' ', -5, 10);
        assertEquals(Arrays.asList(AudioManager.FX_KEYPRESS_STANDARD, AudioManager.FX_KEYPRESS_SPACEBAR,
                AudioManager.FX_KEYPRESS_DELETE, AudioManager.FX_KEYPRESS_RETURN), SoundEffects.played);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("keyboard_sound", false).commit();
        SoundEffects.played.clear();
        bind();
        tap('a', ' ', -5, 10);
        assertTrue(SoundEffects.played.isEmpty());
    }
}
