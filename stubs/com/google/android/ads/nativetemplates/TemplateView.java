// Stand-in (stubs/) for the native templates' TemplateView: a plain frame that shows an "Ad" placeholder once given an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.d.b.a.a.a_2;
import c.d.b.b.a.d0.b_2;

public class TemplateView extends FrameLayout {

    private a_2 styles;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        this.styles = styles;
    }

    /** Shows the placeholder: "Ad" on the style's background, else on grey. */
    public void setNativeAd(b_2 nativeAd) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setMinHeight((int) (80 * getResources().getDisplayMetrics().density));
        if (styles != null && styles.a != null) {
            placeholder.setBackground(styles.a);
        } else {
            placeholder.setBackgroundColor(Color.LTGRAY);
        }
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
