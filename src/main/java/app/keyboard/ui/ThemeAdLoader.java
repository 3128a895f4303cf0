/*
 * Receives a native ad, looks up the two template views on the ThemeTabBar, and gives both the
 * same style and the same ad object. It then marks the screen as loaded and only after that makes
 * both views visible.
 */
package app.keyboard.ui;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.activities.ThemeTabBar;

// Shows a loaded native ad in both template views of the theme screen
public class ThemeAdLoader implements c.d.b.b.a.d0.b_2.c_2 {
    public final ThemeTabBar themeTabBar;

    public ThemeAdLoader(ThemeTabBar themeTabBar) {
        this.themeTabBar = themeTabBar;
    }

    @Override
    public void a(c.d.b.b.a.d0.b_2 nativeAd) {
        // Template style without a custom background
        c.d.b.a.a.a_2 templateStyle = new c.d.b.a.a.a_2();
        templateStyle.a = null;

        // Both views are found again on every callback and stored in ThemeTabBar fields, so other
        // code reading those fields sees the latest references.
        themeTabBar.topAdView = themeTabBar.findViewById(R.id.nativeTemplateView);
        themeTabBar.bottomAdView = themeTabBar.findViewById(R.id.nativeTemplateView1);

        themeTabBar.topAdView.setStyles(templateStyle);
        themeTabBar.topAdView.setNativeAd(nativeAd);

        themeTabBar.bottomAdView.setStyles(templateStyle);
        themeTabBar.bottomAdView.setNativeAd(nativeAd);

        // The flag is set before the views become visible.
        themeTabBar.adLoaded = Boolean.TRUE;

        // Show both ad views
        themeTabBar.topAdView.setVisibility(View.VISIBLE);
        themeTabBar.bottomAdView.setVisibility(View.VISIBLE);
    }
}
