/*
 * Base for the keyboard tests. bind() sets an input subtype, opens TestActivity, attaches a fresh
 * My_KeyBoard service to its text field through the framework's InputMethodImpl and shows the soft
 * keyboard; tap() and touch() then feed touch events to the shown views. Calls the service makes
 * to privileged system operations are answered by a proxy that records their names in sys, so
 * subclasses can assert on them. A test calls bind() before start(), tap() or touch(), which all
 * read ime and impl.
 */
package com.telbevan.keyboard.app.free.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethod;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.telbevan.keyboard.app.free.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

abstract class KeyboardHost {
    /**
     * Method names of privileged-operation calls in the order made; the list accumulates across
     * binds in one test until a test clears it.
     */
    final List<String> sys = new ArrayList<>();
    My_KeyBoard ime;
    InputMethodService.InputMethodImpl impl;
    EditText field;

    // A "keyboard" subtype for the locale.
    static InputMethodSubtype subtype(String locale) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).setSubtypeMode("keyboard").build();
    }

    // Shows the service on TestActivity's field; type 0 keeps the field's own input type; system calls go to sys.
    void bind(String locale, int type) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(subtype(locale));
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().windowFocusChanged(true).get();
        // The field is the second child of the back button's parent layout.
        field = (EditText) ((ViewGroup) activity.findViewById(R.id.backBtn).getParent()).getChildAt(1);
        field.requestFocus();
        ime = Robolectric.buildService(My_KeyBoard.class).create().get();
        impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        IInputMethod.InitParams params = new IInputMethod.InitParams();
        params.token = new Binder();
        // The proxy logs each call and completes any AndroidFuture argument with true, so a caller
        // waiting on it gets an answer. It returns 0 for hashCode and false for equals, because a
        // null returned for a primitive result type makes the proxy throw NullPointerException.
        params.privilegedOperations = (IInputMethodPrivilegedOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInputMethodPrivilegedOperations.class}, (o, m, args) -> {
                    sys.add(m.getName());
                    for (Object a : args == null ? new Object[0] : args) if (a instanceof AndroidFuture) ((AndroidFuture<Object>) a).complete(true);
                    return m.getName().equals("hashCode") ? 0 : m.getName().equals("equals") ? false : null;
                });
        // Reflection sets mAttachedToDisplayArea on the service's internal mController to 1,
        // before initializeInternal hands over the token and operations.
        ReflectionHelpers.setField(ReflectionHelpers.getField(ime, "mController"), "mAttachedToDisplayArea", 1);
        impl.initializeInternal(params);
        start(field, type, 0);
        impl.showSoftInputWithToken(InputMethod.SHOW_EXPLICIT, null, new Binder(), null);
        idle();
    }

    // Starts input on f with the given input type (0 keeps it) and IME action.
    void start(EditText f, int type, int action) throws Exception {
        // imeOptions is set unconditionally, so an action of 0 clears one left by an earlier
        // start.
        if (type != 0) f.setInputType(type);
        f.setImeOptions(action);
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the field's input type and options before the
        // service receives it.
        impl.startInput(f.onCreateInputConnection(info), info);
        idle();
    }

    // Runs the main looper until pending work settles.
    void idle() throws Exception {
        // Five rounds of idling with 5 ms sleeps between them: work posted from other threads
        // during a sleep runs in the next round.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    // Touches the centre of each key with the given code on the shown keyboard.
    void tap(int... codes) throws Exception {
        for (int code : codes) {
            // Keys are looked up on whatever keyboard is shown when each code comes up, so one
            // call can cross layouts. Only codes[0] is matched and the first match wins; a missing
            // code makes get() throw NoSuchElementException.
            Keyboard.Key k = ime.keyboardView.getKeyboard().getKeys().stream().filter(key -> key.codes[0] == code).findFirst().get();
            // A key at x 10 with width 40, y 0 with height 50 is touched at (30, 25).
            touch(ime.keyboardView, k.x + k.width / 2, k.y + k.height / 2, false);
        }
    }

    // Presses and releases at (x, y), optionally drawing the view while pressed.
    void touch(View view, int x, int y, boolean draw) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Drawing between down and up renders the view while pressed; createBitmap throws
        // IllegalArgumentException if the view has zero width or height.
        if (draw) view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
