package app.keyboard.ui;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.activities.HowtoUse;

/**
 * On a, shows nativeAd in the nativeTemplateView of activity with a null first style field.
 */
public class TemplateAdLoadedListener implements c.d.b.b.a.d0.b_2.c_2 {
    public final HowtoUse activity;

    public TemplateAdLoadedListener(HowtoUse activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.b.a.d0.b_2 nativeAd) {
        c.d.b.a.a.a_2 styles = new c.d.b.a.a.a_2();
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeTemplateView);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);

        // The template is made visible only after its styles and ad are set.
        template.setVisibility(View.VISIBLE);
    }
}
