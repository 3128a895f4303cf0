/*
 * Runs the home screen of a keyboard app. It binds the home layout, gives each home button its own
 * click listener, and has handleAction pick an action from the mode field. The actions are: open
 * the system input method settings, show the input method picker, open the theme screen, switch
 * between Japanese and English, or open the how-to screen. refreshKeyboardState checks whether an
 * input method from this package is enabled; onStart and onResume rerun it, and it moves the
 * pulsing animation from the enable button to the set button. Unless the stored purchase flag is
 * set, onCreate requests a banner, a native ad for the exit dialog and an interstitial. The
 * activity also queries app updates, listens to install state between onStart and onStop, may
 * request an in-app review, and asks for the microphone permission, showing dialogs when it is
 * refused.
 */
package com.telbevan.keyboard.app.free.activities;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.keyboard.ui.*;

import c.d.b.b.a.e_2;
import c.d.b.b.a.g_2;
import c.d.b.b.a.i;
import c.d.b.b.a.k;
import c.d.b.b.a.m;
import c.d.b.b.a.o;
import c.d.b.b.e.a.a50;
import c.d.b.b.e.a.aq;
import c.d.b.b.e.a.bq;
import c.d.b.b.e.a.ho;
import c.d.b.b.e.a.km;
import c.d.b.b.e.a.ln;
import c.d.b.b.e.a.nq;
import c.d.b.b.e.a.on;
import c.d.b.b.e.a.oq;
import c.d.b.b.e.a.qn;
import c.d.b.b.e.a.rm;
import c.d.b.b.e.a.x10;
import c.d.b.d.a.d.b_2;
import c.d.b.d.a.i.n;
import c.d.b.d.a.i.r;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.databinding.ContentMainViews;
import com.telbevan.keyboard.app.free.databinding.DrawerViews;
import com.telbevan.keyboard.app.free.data.InputModeState;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Main activity of the application
 */
public class Main_Activity extends c.b.a.b.a_2 {


    /**
     * Request code of the microphone permission request.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * mode of this app
     */
    public int mode = 0;
    /**
     * true if keyboard is enabled
     */
    public boolean keyboardEnabled;
    /**
     * Created in onCreate before any call to refreshKeyboardState, which writes the enabled flag
     * into it; onStart runs that method, so this must exist by then.
     */
    public InputModeState inputModeState;
    /**
     * Loaded once in onCreate and shared by two buttons: it runs on the enable button until the
     * keyboard is found enabled, then moves to the set button.
     */
    public Animation animation;
    /**
     * Read from the MY_PREF preferences in onCreate; while it is true, onCreate requests no
     * banner, native or interstitial ad.
     */
    public boolean isPurchased = false;
    /**
     * onBackPressed shows this in the exit dialog only when it is non-null; it stays null until a
     * native ad has been handed over.
     */
    public c.d.b.b.a.d0.b_2 nativeAd;
    /**
     * Set by AdLoadCallback when a load succeeds and set back to null when a load fails.
     */
    public c.d.b.b.a.b0.a_2 interstitialAd;
    /**
     * Inflated once in onCreate and reused by every exit dialog, which is why onBackPressed first
     * detaches it from any earlier parent.
     */
    public View exitDialogView;


    /**
     * Assigned only after every required view is found; otherwise onCreate throws before any use
     * of it.
     */
    public DrawerViews drawerViews;


    /**
     * Created in onStart and used to register and unregister installStateListener; onStop and the
     * listener itself unregister through this reference.
     */
    public c.d.b.d.a.a.b_2 updateManager;
    /**
     * Created in onCreate; onCreate and onResume both query update info through it, so onResume
     * depends on onCreate having run.
     */
    public c.d.b.d.a.a.b_2 appUpdateManager;
    /**
     * Holds the native ad loader built in onCreate; it stays null for purchased users.
     */
    public e_2 adLoader;


    /**
     * Handles the actions that must be performed when user clicks button
     */
    public void handleAction() {
        // Dispatches on mode: values 1 to 5 each choose one action, and any other value, including
        // the initial 0, does nothing.
        Intent settings;
        // activity mode for enabling keyboard
        if (mode == 1) {
            // keyboard already enabled -> notify user
            if (keyboardEnabled) {
                // The enabling step is already done, so only a short hint is shown and settings
                // are not opened again.
                Snackbar.make(findViewById(android.R.id.content),
                        getString(R.string.select_the_keyboard), Snackbar.LENGTH_SHORT)
                        .show();
            }
            // open settings for enabling keyboard
            else {
                // FLAG_ACTIVITY_NEW_TASK starts the system input method settings screen in a task
                // of its own.
                settings = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(settings);
                // Stored as it stands before the user has acted in settings. startActivity returns
                // at once, so the refresh below may still see the keyboard as disabled; onResume
                // checks again on return and stores true once it is enabled.
                inputModeState.setEnabled(keyboardEnabled);

                // now keyboard is enabled but we must re-verify it
                refreshKeyboardState();
            }
        }
        // activity mode for SetKeyboard
        else if (mode == 2) {
            Dialog dialog2;
            // displays keyboard change Dialog
            if (keyboardEnabled) {
                // Shows the system input method picker so the user can switch to this keyboard,
                // then stops the pulsing on the set button because that step has now been taken.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.showInputMethodPicker();
                findViewById(R.id.btn_SetKeyboard).clearAnimation();
            }
            // notify user if keyboard is not enabled
            else {
                // Built when the user tries to select the keyboard before enabling it; the
                // positive button is handled by InputMethodSettingsListener and the negative one
                // by DismissDialogListener.
                dialog2 = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_enable_keyboard)
                        .setMessage(R.string.please_first_enable_keyboard)
                        .setPositiveButton(R.string.enable_dialog, new InputMethodSettingsListener(this))
                        .setNegativeButton(R.string.cancel_dialog, DismissDialogListener.INSTANCE)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .create();
                dialog2.show();

            }

        }
        // activity mode for changing Keyboard theme
        else if (mode == 3) {
            Intent intent = new Intent(this, ThemeTabBar.class);
            startActivity(intent);
        }
        // activity mode for changing language
        else if (mode == 4) {
            // current language: the stored one, else the default one, which then gets stored
            c();
            Locale current = c.b.a.a.a_2.a(this);
            Locale stored = c.b.a.a.a_2.b(this);
            if (stored != null) {
                current = stored;
            } else {
                c.b.a.a.a_2.d(this, current);
            }
            // Switches between two languages. A current language ending in ja switches to en, and
            // any other language switches to ja; for example, a stored fr gives ja, and a
            // following call then gives en.
            if (current.getLanguage().endsWith("ja")) {
                d("en");
            } else {
                d("ja");
            }
        }
        // activity mode for starting "how to use activity"
        else if (mode == 5) {
            Intent intent = new Intent(this, HowtoUse.class);

            startActivity(intent);
        }
    }

    /**
     * Starts an interstitial load with a default request. The outcome arrives later in
     * AdLoadCallback, so interstitialAd can still be null right after this returns.
     */
    public final void loadInterstitialAd() {

        // Purchased users load nothing, so interstitialAd stays null for them.
        if (!isPurchased) {
            c.d.b.b.a.f_2 request = new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2());
            c.d.b.b.a.b0.a_2.a(
                    /*context= */this,
                    /*adUnitId= */ "YOUR_APP_OPEN_AD_UNIT_ID",
                    request,
                    new AdLoadCallback());
        }
    }

    /**
     * Receives the interstitial load outcome; as an inner class it writes directly into the
     * enclosing activity's interstitialAd.
     */
    public class AdLoadCallback extends c.d.b.b.a.b0.b_2 {
        public Main_Activity mainActivity = Main_Activity.this;

        @Override
        public void b(Object ad) {
            // Called when an interstitial ad has loaded.
            interstitialAd = (c.d.b.b.a.b0.a_2) ad;
            Log.e(TAG, "onAdLoaded");
            // Registers an InterstitialCallback, built from this load callback, on the ad that
            // just loaded.
            interstitialAd.b(new InterstitialCallback(this));
        }

        @Override
        public void a(m loadAdError) {

            // Logs the error text and clears the field, so after a failed load no earlier ad is
            // left in interstitialAd.
            Log.i(TAG, loadAdError.b);
            interstitialAd = null;
        }
    }


    /**
     * called after activity (update) gets resulted
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 999 is handled. Any result other than RESULT_OK, including the user
        // cancelling, shows the install-failed snackbar.
        if (requestCode == 999) {

            if (resultCode != RESULT_OK) {
                Snackbar.make(findViewById(android.R.id.content),
                        getResources().getText(R.string.install_failed), Snackbar.LENGTH_LONG)
                        .show();

            }

        }

    }

    /**
     * called when back button of phones get pressed
     */
    @Override
    public void onBackPressed() {

        // Back never closes the activity directly: super.onBackPressed is not called, and an exit
        // dialog is shown instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The same view is given to each new dialog, so it must leave its previous parent first;
        // adding a view that still has a parent throws an IllegalStateException.
        if (exitDialogView.getParent() != null) {
            ((ViewGroup) exitDialogView.getParent()).removeView(exitDialogView);
        }
        builder.setView(exitDialogView);
        TextView rateBtn = exitDialogView.findViewById(R.id.rateBtn);
        TextView exit = exitDialogView.findViewById(R.id.exitBtn);
        TemplateView templateView = exitDialogView.findViewById(R.id.nativeTemplateView);
        // The native template is shown only once a native ad has been stored. Otherwise it is set
        // to GONE so it takes no space; purchased users never request one in onCreate.
        if (nativeAd != null) {
            c.d.b.a.a.a_2 styles = new c.d.b.a.a.a_2();
            templateView.setStyles(styles);
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);

        } else {
            templateView.setVisibility(View.GONE);
        }
        Dialog dialog = builder.create();

        // The rate and exit buttons are handled by RateClickListener and ExitClickListener, each
        // given this activity.
        rateBtn.setOnClickListener(new RateClickListener(this));
        exit.setOnClickListener(new ExitClickListener(this));


        dialog.show();
    }

    /**
     * called when starts activity
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Dark status bar icons need API 23 and a custom status bar color needs API 21, so older
        // devices skip these steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }

        // Inflated without a parent because the root itself becomes the drawer layout below; it
        // must be an Advance3DDrawerLayout or that cast fails.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // binds the views of the layout, failing on the first missing one
        View contentMainView = root.findViewById(R.id.contentMain);
        if (contentMainView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.contentMain)));
        }
        // missingId is set to each ID before it is looked up. A break leaves it naming the first
        // missing view, and success sets it to 0, so the check after the block throws only on
        // failure, naming that view.
        int missingId;
        bind:
        {
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = contentMainView.findViewById(R.id.banner_container);
            if (bannerContainer == null) break bind;
            missingId = R.id.btn_changeTheme;
            CardView btnChangeTheme = contentMainView.findViewById(R.id.btn_changeTheme);
            if (btnChangeTheme == null) break bind;
            missingId = R.id.btn_EnableKeyBoard;
            CardView btnEnableKeyBoard = contentMainView.findViewById(R.id.btn_EnableKeyBoard);
            if (btnEnableKeyBoard == null) break bind;
            missingId = R.id.btn_SetKeyboard;
            CardView btnSetKeyboard = contentMainView.findViewById(R.id.btn_SetKeyboard);
            if (btnSetKeyboard == null) break bind;
            missingId = R.id.btn_setting;
            CardView btnSetting = contentMainView.findViewById(R.id.btn_setting);
            if (btnSetting == null) break bind;
            missingId = R.id.drawerBtn;
            AppCompatImageView drawerBtn = contentMainView.findViewById(R.id.drawerBtn);
            if (drawerBtn == null) break bind;
            missingId = R.id.how_to_use;
            CardView howToUse = contentMainView.findViewById(R.id.how_to_use);
            if (howToUse == null) break bind;
            missingId = R.id.mid;
            LinearLayout mid = contentMainView.findViewById(R.id.mid);
            if (mid == null) break bind;
            missingId = R.id.premium;
            CardView premium = contentMainView.findViewById(R.id.premium);
            if (premium == null) break bind;
            missingId = R.id.testBtn;
            AppCompatImageView testBtn = contentMainView.findViewById(R.id.testBtn);
            if (testBtn == null) break bind;
            missingId = R.id.top;
            RelativeLayout top = contentMainView.findViewById(R.id.top);
            if (top == null) break bind;
            ContentMainViews contentMain = new ContentMainViews((RelativeLayout) contentMainView,
                    bannerContainer, btnChangeTheme, btnEnableKeyBoard, btnSetKeyboard, btnSetting, drawerBtn,
                    howToUse, mid, premium, testBtn, top);
            // nav_view is looked up on the root rather than on the content view, and when it is
            // missing the code throws at once with its resource name.
            Advance3DDrawerLayout drawerLayout = (Advance3DDrawerLayout) root;
            NavigationView navView = root.findViewById(R.id.nav_view);
            if (navView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.nav_view)));
            }
            // The drawer layout fills two of the constructor's parameters, alongside the bound
            // content views and the navigation view.
            drawerViews = new DrawerViews(drawerLayout, contentMain, drawerLayout, navView);
            missingId = 0;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentMainView.getResources().getResourceName(missingId)));
        }
        // Set before the findViewById calls below, because they search the window content
        // installed here.
        setContentView(root);

        isPurchased = getSharedPreferences(getString(R.string.MY_PREF), MODE_PRIVATE).getBoolean(getString(R.string.is_purchsed), false);

        // Created but not shown here; it is passed to the navigation and button listeners for
        // their own use.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_ad));

        if (getSupportActionBar() != null) getSupportActionBar().hide(); // Hiding default toolbar

        o.j(this, AdInitListener.INSTANCE);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        if (!isPurchased) {

            // The banner is requested only for users who have not purchased; purchased users get
            // the container hidden instead.
            k mAdView = new i(this);
            mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdHideListener listener = new AdHideListener(this, adContainer);
            mAdView.setAdListener(listener);
            c.d.b.b.a.f_2 adRequest = new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2());

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // The ad width in dp is the screen width in pixels divided by density, truncated. For
            // example, 1080 px at density 2.75 gives 392.7, so 392.
            int adWidth = (int) (widthPixels / density);

            mAdView.setAdSize(g_2.a(this, adWidth));

            mAdView.a(adRequest);
            // AdHideListener is given the same container that receives the banner here.
            adContainer.addView(mAdView);

        } else {
            adContainer.setVisibility(View.GONE);
        }

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerViews.drawerLayout, R.string.open, R.string.close);
        // syncState aligns the toggle's indicator with whether the drawer is currently open or
        // closed.
        drawerViews.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // drawer effect settings for the start edge
        Advance3DDrawerLayout drawer = drawerViews.drawerLayout;
        // Each group below looks up the entry for the start gravity in the drawer's settings map,
        // creating and storing a new one when the key is absent, then sets fields on that entry.
        int gravity = drawer.A(Gravity.START);
        c.e.a.a_2.a_3 setting;
        if (!drawer.I.containsKey(gravity)) {
            setting = drawer.new a_2();
            drawer.I.put(gravity, setting);
        } else {
            setting = drawer.I.get(gravity);
        }
        float scale = 0.96F;
        if (setting != null) {
            setting.a = scale;
        }
        // The scale of 0.96 is below 1, so this branch always runs: the status bar background is
        // cleared and system UI visibility is reset to 0.
        if (scale < 1) {
            drawer.setStatusBarBackground(null);
            drawer.setSystemUiVisibility(0);
        }
        if (setting != null) {
            setting.b = 0;
        }
        if (setting != null) {
            setting.d = 0.0F;
        }

        gravity = drawer.A(Gravity.START);
        if (!drawer.I.containsKey(gravity)) {
            setting = drawer.new a_2();
            drawer.I.put(gravity, setting);
        } else {
            setting = drawer.I.get(gravity);
        }
        setting.e = 20.0F;

        gravity = drawer.A(Gravity.START);
        if (!drawer.I.containsKey(gravity)) {
            setting = drawer.new a_2();
            drawer.I.put(gravity, setting);
        } else {
            setting = drawer.I.get(gravity);
        }
        if (setting != null) {
            setting.b = 0;
        }
        if (setting != null) {
            setting.d = 0.0F;
        }
        if (setting != null) {
            setting.c = 8.0F;
        }

        float degree = 15.0F;
        gravity = drawer.A(Gravity.START);
        Advance3DDrawerLayout.a_2 setting3d;
        // Same lookup-or-create pattern, but through getSettings() and cast to the 3D settings
        // type.
        if (!drawer.getSettings().containsKey(gravity)) {
            setting3d = drawer.new a_2();
            drawer.getSettings().put(gravity, setting3d);
        } else {
            setting3d = (Advance3DDrawerLayout.a_2) drawer.getSettings().get(gravity);
        }
        if (setting3d != null) {
            // The degree is capped at 45; the 15 used here passes through unchanged, while for
            // example 60 would become 45.
            setting3d.f = degree > 45 ? 45.0F : degree;
        }
        if (setting3d != null) {
            setting3d.b = 0;
        }
        if (setting3d != null) {
            setting3d.d = 0.0F;
        }

        drawerViews.navView.setNavigationItemSelectedListener(new NavigationItemListener(this, progressDialog));
        findViewById(R.id.drawerBtn).setOnClickListener(new DrawerToggleListener(this));
        findViewById(R.id.testBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main_Activity.this, TestActivity.class));
            }
        });


        // Inflated with the my_dialog theme. android.R.id.content is passed only for layout
        // parameters, because attachToRoot is false; onBackPressed attaches the view to a dialog
        // later.
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.my_dialog);
        exitDialogView = LayoutInflater.from(ctw).inflate(R.layout.exit, (ViewGroup) findViewById(android.R.id.content), false);

        // The default theme is used at first run of application
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing key counts as first run. commit() writes synchronously, so keyboard_theme_key 4
        // is stored before anything later reads it; FIRSTRUN false keeps it to the first run.
        boolean firstRun = sharedPreferences.getBoolean("FIRSTRUN", true);
        if (firstRun) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("keyboard_theme_key", 4);
            editor.putBoolean("FIRSTRUN", false);
            editor.commit();
        }


        // Update info is queried here and again in onStart and onResume; each time a new
        // UpdateInfoListener receives the result on the same executor that onStart calls
        // mainThread.
        appUpdateManager = c.d.b.c.a_2.e(this);

        r appUpdateInfoTask = appUpdateManager.a();
        appUpdateInfoTask.b(c.d.b.d.a.i.e_2.a, new UpdateInfoListener(this));


        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim);
        inputModeState = new InputModeState(this);
        // The enable button pulses first; once refreshKeyboardState finds the keyboard enabled, it
        // moves the animation to the set button.
        findViewById(R.id.btn_EnableKeyBoard).startAnimation(animation);

        // Each home button gets its own listener; every one except premium also receives the
        // shared progressDialog.
        findViewById(R.id.btn_changeTheme).setOnClickListener(new ChangeThemeClickListener(this, progressDialog));
        findViewById(R.id.btn_EnableKeyBoard).setOnClickListener(new EnableKeyboardClickListener(this, progressDialog));
        findViewById(R.id.btn_SetKeyboard).setOnClickListener(new SetKeyboardClickListener(this, progressDialog));
        findViewById(R.id.btn_setting).setOnClickListener(new LanguageClickListener(this, progressDialog));
        findViewById(R.id.how_to_use).setOnClickListener(new HowToUseClickListener(this, progressDialog));
        findViewById(R.id.premium).setOnClickListener(new PremiumClickListener(this));

        if (!isPurchased) {
            o.f(this, "context cannot be null");
            on adClient = qn.a.c;
            x10 adapterCreator = new x10();
            // Builds the native ad loader for this activity with a new adapter creator; the
            // listener steps below run only when the user has not purchased.
            ho builder = (ho) new ln(adClient, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(this, false);
            MainAdLogListener adListener = new MainAdLogListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Each builder step sits in its own try/catch that only logs a RemoteException, so
                // a failed step does not stop the steps after it.
                builder.i1(new km(adListener));
            } catch (RemoteException e) {
                c.d.b.b.a.y.a_2.a3("Failed to set AdListener.", e);
            }
            NativeAdAssigner nativeAdListener = new NativeAdAssigner(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.n3(new a50(nativeAdListener));
            } catch (RemoteException e) {
                c.d.b.b.a.y.a_2.a3("Failed to add google native ad listener", e);
            }
            e_2 loader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building the loader throws, a loader built around a new oq fallback is used
                // instead, so adLoader is non-null for the load call.
                loader = new e_2(this, builder.b(), rm.a);
            } catch (RemoteException e) {
                c.d.b.b.a.y.a_2.M2("Failed to build AdLoader.", e);
                oq fallback = new oq();
                loader = new e_2(this, new nq(fallback), rm.a);
            }
            adLoader = loader;

            aq requestBuilder = new aq();

            // The test device ID is added to the request builder before the request object is
            // built from it.
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            bq request = new bq(requestBuilder);

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The native ad request is sent through the loader; a RemoteException here is only
                // logged, and nativeAd then stays null.
                adLoader.c_4.R(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                c.d.b.b.a.y.a_2.M2("Failed to load ad.", e);
            }
            Log.e(TAG, "add is loading");
            Log.e(TAG, "build called");
        }

        // Called unconditionally because loadInterstitialAd checks isPurchased itself.
        loadInterstitialAd();

        // The answer arrives later in onRequestPermissionsResult.
        requestAudioPermission();
    }


    /**
     * handles the result of a runtime permission request
     *
     * @param requestCode  allowed codes for permissions
     * @param permissions  permission of our application
     * @param grantResults result of allowing/blocking that permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // in case of no permission found
        if (permissions.length == 0) {
            // An empty array means the request was interrupted before the user answered, so there
            // is nothing to evaluate.
            return;
        }
        // for all permission requests
        boolean allGranted = true;
        for (int grantResult : grantResults) {
            // One non-granted result is enough to treat the whole request as denied.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        // if there is at least one permission that is not granted
        if (!allGranted) {
            // Each permission is handled on its own. If a rationale should be shown, the user
            // refused without blocking future requests, and a dialog offers settings or finishing.
            // If no rationale is due and the permission is still not granted, further requests are
            // blocked, which triggers the second dialog.
            boolean somePermissionsForeverDenied = false;
            for (String permission : permissions) {

                // For example, a first refusal of RECORD_AUDIO makes
                // shouldShowRequestPermissionRationale true and shows the first dialog; a refusal
                // with future requests blocked makes it false while the permission stays denied,
                // which leads to the second dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission)) {
                    //denied
                    Log.e("denied", permission);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.title_permission_required_dialog);
                    builder.setMessage(getString(R.string.you_must_allow_permission) +
                            getString(R.string.otherwise_application_will_not_work) +
                            getString(R.string.go_to_settings_and_allow) +
                            getString(R.string.if_you_cancel_application_cloase));
                    builder.setPositiveButton(R.string.go_to_settings, new OpenSettingsListener(this));
                    builder.setNegativeButton(R.string.cancel_dialog, new FinishOnClickListener(this));
                    // Not cancelable, so the user must choose settings or finishing; the negative
                    // button is handled by FinishOnClickListener.
                    builder.setCancelable(false);
                    builder.show();
                } else {
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        Log.e("allowed", permission);

                    } else {
                        Log.e("set to never ask again", permission);
                        somePermissionsForeverDenied = true;
                    }
                }
            }
            if (somePermissionsForeverDenied) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String whatHappened = getString(R.string.you_force_fully_denied_permissions);
                String title = getString(R.string.title_permission_required_dialog);
                builder.setTitle(title);
                String msg = whatHappened + getString(R.string.open_settings_and_allow_themall);
                builder.setMessage(msg);
                String settings = getString(R.string.go_to_settings);
                builder.setPositiveButton(settings, new OpenSettingsListener(this));
                String cancel = getString(R.string.cancel_dialog);
                // Unlike the first dialog, cancelling here goes to NoOpDialogListener rather than
                // FinishOnClickListener.
                builder.setNegativeButton(cancel, NoOpDialogListener.INSTANCE);
                builder.setCancelable(false);
                builder.show();
            }
        }
    }


    /**
     * opens the page of this app in Google Play
     */
    public void openPlayStore() {

        // The market: scheme opens the Play Store app directly when one is installed.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            // When no app handles market:, ActivityNotFoundException is thrown and the https-free
            // web URL is opened instead, normally in a browser.
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    /**
     * called when application is in start mode
     */
    @Override
    public void onStart() {
        super.onStart();
        // we check if keyboard enabled or not
        refreshKeyboardState();

        // used for checking in app update
        updateManager = c.d.b.c.a_2.e(this);
        // Registered here and unregistered in onStop, so install updates are heard only while the
        // activity is started.
        updateManager.b(installStateListener);
        r appUpdateInfoTask = updateManager.a();
        Executor mainThread = c.d.b.d.a.i.e_2.a;
        appUpdateInfoTask.b(mainThread, new UpdateInfoListener(this));
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);
        boolean reviewed = sharedPreferences.getBoolean(getString(R.string.user_reviwed), false);
        int counts = sharedPreferences.getInt(getString(R.string.app_count), 0);
        // The review flow runs only when the user has not reviewed and app_count is above 2; for
        // example, 3 with no review requests it, while 2 does not.
        boolean showInApp = !reviewed && counts > 2;
        if (showInApp) {
            c.d.b.c.a_2.t(getPackageManager(),
                    new ComponentName(this.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

            // Uses the application context when there is one, otherwise the activity itself.
            Context context = getApplicationContext() != null ? getApplicationContext() : this;

            c.d.b.d.a.g.c_2 mReviewManager = new c.d.b.d.a.g.c_2(new c.d.b.d.a.g.h(context));
            // requests the in-app review flow
            c.d.b.d.a.g.h reviewService = mReviewManager.a;
            c.d.b.d.a.e.f_2 logger = c.d.b.d.a.g.h.a;
            logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
            r request;
            // Either branch leaves request holding a task; when the review service field is null,
            // the task comes from a new e_2 object, and the error message above is logged.
            if (reviewService.b == null) {
                logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
                request = c.d.b.c.a_2.b(new c.d.b.d.a.g.e_2());
            } else {
                n completion = new n<>();
                reviewService.b.a(new c.d.b.d.a.g.f_2(reviewService, completion, completion));
                request = completion.a;
            }
            // ReviewInfoListener is attached on the mainThread executor in both branches, so it
            // also receives the outcome of the branch that logged an error.
            ReviewInfoListener reviewListener = new ReviewInfoListener(this, mReviewManager);
            request.b.a(new c.d.b.d.a.i.g_2<>(mainThread, reviewListener));
            request.d();
        }
    }

    /**
     * asks for the microphone permission
     */
    public final void requestAudioPermission() {

        // Runtime permission requests exist from API 23; below that nothing is requested. The
        // request is made on every onCreate, and when the permission is already granted the result
        // comes back granted without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * checks whether this keyboard is enabled in the system
     */
    public void refreshKeyboardState() {
        // Matching is by package name, so any enabled input method declared by this package counts
        // as enabled.
        String myPackage = getPackageName();
        InputMethodManager imeManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        List<InputMethodInfo> enabledMethods = imeManager.getEnabledInputMethodList();
        for (InputMethodInfo input : enabledMethods) {

            if (input.getPackageName().equals(myPackage)) {
                // Only the true case is written. When no match is found, keyboardEnabled and
                // inputModeState keep their earlier values.
                keyboardEnabled = true;
                inputModeState.setEnabled(true);
            }
        }
        // Moves the pulse from the enable button to the set button, pointing the user to the next
        // step.
        if (keyboardEnabled) {
            findViewById(R.id.btn_SetKeyboard).startAnimation(animation);
            findViewById(R.id.btn_EnableKeyBoard).clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the main-screen buttons show their interstitial over this screen
        ThemeTabBar.currentActivity = this;
        // we check if keyboard enabled or not
        refreshKeyboardState();
        // Uses appUpdateManager from onCreate, which must therefore have run before any onResume.
        r appUpdateInfoTask = appUpdateManager.a();
        appUpdateInfoTask.b(c.d.b.d.a.i.e_2.a, new UpdateInfoListener(this));
    }

    @Override
    public void recreate() {
        // Instead of the framework's in-place recreation, this finishes the current instance,
        // clears its button animations and starts a fresh Main_Activity.
        finish();
        findViewById(R.id.btn_EnableKeyBoard).clearAnimation();
        findViewById(R.id.btn_SetKeyboard).clearAnimation();

        startActivity(new Intent(this, Main_Activity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Statuses 10 and 11 skip the switch entirely; status 4 unregisters this listener, the other
     * listed statuses do nothing, and any unlisted status is logged.
     */
    public b_2 installStateListener = new b_2() {
        @Override
        public void a(Object update) {
            InstallState state = (InstallState) update;
            int status = state.c();
            if (status != 10 && status != 11) {
                switch (status) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        break;
                    case 4:
                        // update installed: stop listening
                        if (updateManager != null) {
                            updateManager.d(installStateListener);
                        }
                        break;
                    default:
                        Log.i(TAG, "InstallStateUpdatedListener: state: " + state.c());
                        break;
                }
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart so the listener is not kept while the activity is
        // stopped; the null check covers a stop with no manager created yet.
        if (updateManager != null)
            updateManager.d(installStateListener);

    }
}
