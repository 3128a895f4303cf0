/*
 * Keeps only the back button of the test layout. The constructor also receives the root, the
 * banner container and the enable-keyboard card, but stores none of them.
 */
package app.keyboard.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Views of activity_test that TestActivity uses.
 */
public class ActivityTestBinding {
    public AppCompatImageView backBtn;

    public ActivityTestBinding(LinearLayout root, AppCompatImageView backBtn, LinearLayout bannerContainer,
                               CardView btnEnableKeyBoard) {
        this.backBtn = backBtn;
    }
}
