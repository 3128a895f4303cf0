/*
 * Drives the app headless in a single test method. It follows the launcher chain for at most two
 * screens, idling the main looper for 3 s after each so delayed posts can run. It then applies the
 * taps, stands in for the input method framework to attach My_KeyBoard, and prints the field text
 * and the candidates. Every step shares the one main looper, so the idling after each action
 * decides what has run before the next is read. snapshot renders each reached screen to a PNG.
 */
package com.telbevan.keyboard.app.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethod;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;

import com.telbevan.keyboard.app.free.activities.My_KeyBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;

/**
 * The start: Robolectric plays the host. Run with {@code mvn -B test -Dtest=AppStart [-Dkeys=104,105,32]};
 * the normal test run leaves it out. It starts the app from its launcher intent, prints each screen
 * reached and writes a PNG of it under target/, taps the view ids given in -Dtaps in turn, then binds
 * My_KeyBoard to a text field (input type -Dtype) as the system does and taps the given key codes
 * (onPress, onKey, onRelease); "restart" starts input on the field again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Sets up this content provider before any activity is built, so ProcessLifecycleOwner is
        // initialised ahead of the first screen.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Makes at most two hops, and a null next intent stops early. Idling 3 s lets
        // Splash_Screen_Activity's 1500 ms post run before the next started activity is read.
        for (int i = 0; intent != null && i < 2; i++) {
            // The intent's component names the class. asSubclass throws ClassCastException if that
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen: " + type.getSimpleName() + " -> " + snapshot(screen, type.getSimpleName()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        // Only the last permission request made by the final screen is printed; earlier requests
        // are not.
        if (shadowOf(screen).getLastRequestedPermission() != null) {
            System.out.println("permission request: " + String.join(",", shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                    + " code " + shadowOf(screen).getLastRequestedPermission().requestCode);
        }
        // -Dtaps: view ids to tap in turn, each on the screen reached last
        String[] taps = System.getProperty("taps", "").split(",");
        // step starts at 1, so the first tap's snapshot is named like Main_Activity-1.
        for (int step = 1; step <= taps.length; step++) {
            String id = taps[step - 1];
            // An unset -Dtaps splits "" into a single empty entry, which this check skips, so no
            // taps happen.
            if (id.trim().isEmpty()) continue;
            // The id is resolved by its resource name in the app's package, so taps are given as
            // layout id names.
            screen.findViewById(screen.getResources().getIdentifier(id.trim(), "id", app.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(screen).getNextStartedActivity();
            // The screen moves on only when an activity with an explicit component was started;
            // otherwise later taps stay on the current screen.
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                System.out.println("screen: " + type.getSimpleName() + " -> " + snapshot(screen, type.getSimpleName() + "-" + step));
            }
        }

        // The locale defaults to en_US unless -Dsubtype is given. It is set as the current subtype
        // before the service is created, so it is already in place when the service first asks for
        // it.
        InputMethodSubtype subtype = new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(System.getProperty("subtype", "en_US")).setSubtypeMode("keyboard").build();
        shadowOf(app.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(subtype);
        My_KeyBoard ime = Robolectric.buildService(My_KeyBoard.class).create().get();
        EditText field = new EditText(screen);
        // Integer.getInteger keeps the field's own input type when -Dtype is absent or is not a
        // number.
        field.setInputType(Integer.getInteger("type", field.getInputType()));
        EditorInfo info = new EditorInfo();
        // Fills info with the field's editor attributes; the same info is later passed to
        // startInput and restartInput.
        InputConnection connection = field.onCreateInputConnection(info);
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        // the system's part: a window token, its privileged calls (answered with nothing), then show the window
        IInputMethod.InitParams params = new IInputMethod.InitParams();
        params.token = new Binder();
        // The proxy answers every privileged call. Each AndroidFuture argument is completed with
        // true so any waiter returns, hashCode gives 0, equals gives false, and every other method
        // returns null.
        params.privilegedOperations = (IInputMethodPrivilegedOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInputMethodPrivilegedOperations.class}, (proxy, method, args) -> {
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof AndroidFuture) ((AndroidFuture<Object>) arg).complete(true);
                    }
                    return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? false : null;
                });
        // Writes mAttachedToDisplayArea on the service's mController by reflection, before
        // initialisation. ReflectionHelpers throws if either name is missing from the framework
        // classes Robolectric runs.
        ReflectionHelpers.setField(ReflectionHelpers.getField(ime, "mController"), "mAttachedToDisplayArea", 1);
        // Follows the order the test takes as the system's own: initialise with the token, start
        // input on the field's connection, then show the window.
        impl.initializeInternal(params);
        impl.startInput(connection, info);
        impl.showSoftInputWithToken(0, null, new Binder(), null);
        // Each entry is trimmed. "restart" restarts input with a fresh connection from the field,
        // an empty entry only idles, and anything else must parse as an int.
        for (String key : System.getProperty("keys", "104,105,32").split(",")) {
            if (key.trim().equals("restart")) {
                impl.restartInput(field.onCreateInputConnection(info), info);
            } else if (!key.trim().isEmpty()) {
                // a tap, as the keyboard view reports it
                int code = Integer.parseInt(key.trim());
                ime.onPress(code);
                ime.onKey(code, null);
                ime.onRelease(code);
            }
            // After each entry the main looper is idled 50 times with a real 10 ms sleep, about
            // 500 ms, so posted work and background results land before the next key.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        System.out.println("field: \"" + field.getText() + "\"");
        // When the keyboard has no candidateView, "[]" is printed instead of the list.
        System.out.println("candidates: " + (ime.candidateView == null ? "[]" : ime.candidateView.candidateList));
    }

    private static String snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) turns a view that has not been laid out into a 1x1 bitmap, since
        // createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a file of the same name is
        // overwritten.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
