/*
 * Shows the theme screen, a ViewPager with two ThemePickerFragment pages told apart by a pos
 * argument of 1 or 2, linked to a TabLayout. Unless is_purchsed is true, it posts a native ad load
 * until the pager has laid out, and it adds a banner sized from the screen width in dp.
 * loadNativeAd attaches ThemeAdLoader and logs each failure without retrying. onActivityResult
 * copies an image picked with request code 203 into app-specific external storage.
 */
package com.telbevan.keyboard.app.free.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.keyboard.ui.BlankAdListener;
import app.keyboard.ui.ThemeAdLoader;
import app.keyboard.ui.ThemePickerFragment;

import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;
import c.d.b.b.a.g_2;
import c.d.b.b.a.i;
import c.d.b.b.a.k;
import c.d.b.b.a.o;
import c.d.b.b.e.a.a50;
import c.d.b.b.e.a.aq;
import c.d.b.b.e.a.bq;
import c.d.b.b.e.a.ho;
import c.d.b.b.e.a.ln;
import c.d.b.b.e.a.nq;
import c.d.b.b.e.a.oq;
import c.d.b.b.e.a.qn;
import c.d.b.b.e.a.rm;
import c.d.b.b.e.a.x10;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.keyboard.app.free.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Theme screen: two tabs of ThemePickerFragment, with a native ad and a banner when not purchased.
 */
public class ThemeTabBar extends c.b.a.b.a_2 {

    /**
     * The screen that the main-screen buttons show their interstitial over; Main_Activity sets it.
     */
    public static Activity currentActivity;
    public TemplateView topAdView;
    public TemplateView bottomAdView;
    public Boolean adLoaded = Boolean.FALSE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_tab_bar);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen; the other page is
        // held at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // "pos" 1 is the first page (fragment_main), 2 the second (fragment_second)
                Bundle arguments = new Bundle();
                arguments.putInt("pos", position + 1);
                ThemePickerFragment fragment = new ThemePickerFragment();
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count is fixed at two, and both getPageTitle and the pos argument
                // assume positions 0 and 1 only.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 gets the second title.
                return position == 0 ? "Themes" : "More Themes";
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);

        // The flag is read from the MY_PREF file. If it is absent it counts as not purchased, so
        // the ads load.
        boolean isPurchased = getSharedPreferences(getString(R.string.MY_PREF), Context.MODE_PRIVATE)
                .getBoolean(getString(R.string.is_purchsed), false);
        if (!isPurchased) {
            // The pages, which hold the native ad views, exist only after the first layout.
            viewPager.post(this::loadNativeAd);

            LinearLayout adContainerView = findViewById(R.id.banner_container);
            // The banner is built in code and added to banner_container only after the call on the
            // line before it has been made.
            k adView = new i(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdListener(new BlankAdListener(this));
            DisplayMetrics outMetric = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetric);
            // The width in dp is widthPixels / density, truncated. For example, 1080 px at density
            // 3.0 gives 360, which is passed to g_2.a along with this activity.
            adView.setAdSize(g_2.a(this, (int) (outMetric.widthPixels / outMetric.density)));
            adView.a(new f_2(new f_2.a_2()));
            adContainerView.addView(adView);
        }
    }

    /**
     * Loads a native ad, which ThemeAdLoader shows in both pages.
     */
    public void loadNativeAd() {
        // Throws at once if this activity is null, before any loader is built.
        o.f(this, "context cannot be null");
        ho loaderBuilder = (ho) new ln(qn.a.c, this, "YOUR_NATIVE_AD_UNIT_ID", new x10()).d(this, false);
        // If registering ThemeAdLoader fails with RemoteException, the error is only logged and
        // building continues without that listener.
        try {
            loaderBuilder.n3(new a50(new ThemeAdLoader(this)));
        } catch (RemoteException e) {
            c.d.b.b.a.y.a_2.a3("Failed to add google native ad listener", e);
        }
        e_2 adLoader;
        // If build fails, a loader made from new nq(new oq()) takes its place, so the load step
        // below still has an object to call.
        try {
            adLoader = new e_2(this, loaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            c.d.b.b.a.y.a_2.M2("Failed to build AdLoader.", e);
            adLoader = new e_2(this, new nq(new oq()), rm.a);
        }
        // A failed load is logged and otherwise ignored. Nothing retries here; another attempt
        // needs another call to loadNativeAd.
        try {
            adLoader.c_4.R(adLoader.a.a(adLoader.b, new bq(new aq())));
        } catch (RemoteException e) {
            c.d.b.b.a.y.a_2.M2("Failed to load ad.", e);
        }
    }

    /**
     * Request code 203 is the image picked on the second page: it is copied to YOUR_DIR.jpg, which
     * the keyboard shows as its background while the file exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing Uri leaves any earlier image file
        // unchanged.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The directory and file name are fixed, so each new pick overwrites the previous
            // image, because FileOutputStream truncates the file.
            File file = new File(getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                // The copy runs in 8 KB chunks. read returns -1 at the end of the stream, which
                // ends the loop.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // An I/O error is only printed, and the copy stops at the chunk that failed.
                e.printStackTrace();
            }
        }
    }
}
