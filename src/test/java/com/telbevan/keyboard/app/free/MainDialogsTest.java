/*
 * Robolectric tests of the main screen's dialogs and result handling. They cover the back-press
 * exit dialog with its native ad, rate button and exit button; the dialogs shown when the
 * microphone or camera permission is denied; and the update flow started on resume together with
 * its install-failed message. Each test builds the screen through MainScreenTest.main, which
 * consumes the permission request made in onCreate, then idles the looper so posted start-up work
 * settles. Dialogs are fetched with ShadowDialog.getLatestDialog, so every check has to follow the
 * action that showed the dialog it inspects.
 */
package com.telbevan.keyboard.app.free;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telbevan.keyboard.app.free.activities.Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The 100 ms idle after building lets work posted during start-up run before the test acts.
     */
    private static Main_Activity main() {
        Main_Activity a = MainScreenTest.main(null);
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Asserts that the newest dialog is a showing AlertDialog whose message begins with the given
     * string resource, then clicks the given button and idles. Because it uses startsWith, a
     * message with text appended still matches.
     */
    private static void clickLatest(int message, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.startsWith(dialog.getContext().getString(message)));
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Registers a resolver for a VIEW intent on uri so that starting that intent succeeds while
     * activity checking is on; the package and class names given are arbitrary.
     */
    private void resolves(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void backShowsExitDialogWithAdAndRateOpensTheStorePage() {
        Main_Activity a = main();
        // With checkActivities(true), startActivity throws for any intent that no activity
        // resolves, and that is how the rate button's fallback gets exercised.
        shadowOf(app).checkActivities(true);
        String page = "details?id=" + app.getPackageName();
        resolves("http://play.google.com/store/apps/" + page);
        // On the first pass only the web page resolves, so the market: URI fails and the button
        // falls back to the web page. The market: URI is registered at the end of that pass, so on
        // the second pass it resolves and is used.
        for (String expected : new String[]{"http://play.google.com/store/apps/" + page, "market://" + page}) {
            a.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // When nothing has been purchased, the exit dialog shows its native ad view.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.nativeTemplateView).getVisibility());
            dialog.findViewById(R.id.rateBtn).performClick();
            Intent store = shadowOf(a).getNextStartedActivity();
            assertEquals(expected, store.getDataString());
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            dialog.dismiss();
            resolves("market://" + page);
        }
    }

    @Test
    public void exitFinishes() {
        Main_Activity a = main();
        a.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // The exit button calls System.exit. This temporary manager turns the exit into a
        // SecurityException that carries the status, so the test JVM survives. checkPermission is
        // left empty so that other checks pass and the finally block can put the previous manager
        // back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
            fail("no exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The screen is already finishing even though exit threw, which shows it was finished
        // before exit was reached with status 0.
        assertTrue(a.isFinishing());
    }

    @Test
    public void deniedPermissionWithRationaleOffersSettingsOrFinish() {
        Main_Activity a = main();
        // onCreate asked for RECORD_AUDIO alone, using request code 1.
        assertArrayEquals(new String[]{RECORD_AUDIO}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        // With the rationale flag set, a denial (-1) leads to the dialog that explains the need
        // and offers settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO}, new int[]{-1});
        assertEquals("You must allow this permission, otherwise the application will not work. Go to settings and allow it. If you cancel, the application closes.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The positive button opens this package's details settings page and leaves the screen
        // running. On a second denial, the negative button finishes the screen.
        clickLatest(R.string.you_must_allow_permission, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(a.isFinishing());
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO}, new int[]{-1});
        clickLatest(R.string.you_must_allow_permission, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void forceDeniedPermissionsShowOneDialog() {
        Main_Activity a = main();
        // With no rationale flag set, two denied permissions still produce a single dialog, not
        // one per permission.
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO, CAMERA}, new int[]{-1, -1});
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Here the negative button only closes the dialog: nothing is started and the screen keeps
        // running. The positive button opens the settings page.
        clickLatest(R.string.you_force_fully_denied_permissions, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO, CAMERA}, new int[]{-1, -1});
        clickLatest(R.string.you_force_fully_denied_permissions, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void grantedOrInterruptedRequestShowsNothing() {
        Main_Activity a = main();
        // No dialog appears for a granted result (0), for a -1 result while the permission is
        // actually held, or for an empty result. The handler therefore does not go by the result
        // array alone.
        shadowOf(app).grantPermissions(RECORD_AUDIO);
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO}, new int[]{0});
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO}, new int[]{-1});
        a.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void availableUpdateStartsTheImmediateFlow() {
        // Only create() runs at first, so appUpdateManager can be replaced before resume asks it
        // for update info.
        ActivityController<Main_Activity> screen = Robolectric.buildActivity(Main_Activity.class).create();
        Main_Activity a = screen.get();
        PendingIntent update = PendingIntent.getActivity(a, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        int[] flow = new int[2];
        // The overriding a returns a task that was passed to h an info object built with 2, whose
        // j hands back a ready PendingIntent. The overriding c records the type and request code
        // it receives and returns true.
        a.appUpdateManager = new c.d.b.d.a.a.f_2() {
            @Override
            public c.d.b.d.a.i.r a() {
                c.d.b.d.a.i.r task = new c.d.b.d.a.i.r();
                task.h(new c.d.b.d.a.a.a_2(2) {
                    @Override
                    public PendingIntent j(c.d.b.d.a.a.c_2 options) {
                        return update;
                    }
                });
                return task;
            }

            @Override
            public boolean c(c.d.b.d.a.a.a_2 info, int type, Activity activity, int requestCode) {
                flow[0] = type;
                flow[1] = requestCode;
                return true;
            }
        };
        screen.start().resume();
        idle();
        // On resume the screen called c with type 1 and request code 999.
        assertArrayEquals(new int[]{1, 999}, flow);
    }

    @Test
    public void noUpdateStartsNothingAndFailedUpdateSaysSo() {
        Main_Activity a = main();
        assertNull(shadowOf(a).getNextStartedActivity());
        String failed = a.getString(R.string.install_failed);
        // A RESULT_OK result for code 999 shows no message, and neither does a result for another
        // code. A RESULT_FIRST_USER result for 999 shows install_failed.
        a.onActivityResult(999, Activity.RESULT_OK, null);
        a.onActivityResult(998, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(MainScreenTest.shows(a.getWindow().getDecorView(), failed));
        a.onActivityResult(999, Activity.RESULT_FIRST_USER, null);
        idle();
        assertTrue(MainScreenTest.shows(a.getWindow().getDecorView(), failed));
    }
}
