package com.telbevan.keyboard.app.free.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * The bound views of the main screen's content; Main_Activity builds it once every view is found
 * and reads none of them through it.
 */
public class ContentMainViews {

    public ContentMainViews(RelativeLayout root, LinearLayout bannerContainer, CardView btnChangeTheme,
                            CardView btnEnableKeyBoard, CardView btnSetKeyboard, CardView btnSetting,
                            AppCompatImageView drawerBtn, CardView howToUse, LinearLayout mid, CardView premium,
                            AppCompatImageView testBtn, RelativeLayout top) {
    }
}
