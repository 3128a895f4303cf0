/*
 * Sets a white, light status bar and inflates activity_test by hand. It builds ActivityTestBinding
 * only after finding its three required views, and otherwise throws NullPointerException naming
 * the first one missing. The back button calls super.onBackPressed(). When the purchase flag is
 * false, it creates an adView sized from the screen width in dp, gives it AdLayoutListener with
 * the container, sends a request and adds it to banner_container.
 */
package com.telbevan.keyboard.app.free.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.keyboard.databinding.ActivityTestBinding;
import app.keyboard.ui.AdLayoutListener;

import c.d.b.b.a.f_2;
import c.d.b.b.a.g_2;
import c.d.b.b.a.i;
import c.d.b.b.a.k;

import com.telbevan.keyboard.app.free.R;

public class TestActivity extends c.b.a.b.a_2 {
  public ActivityTestBinding layoutBinding;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The light status bar flag needs API 23 and setStatusBarColor needs API 21, so each has its
    // own version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

    }
    View rootView = getLayoutInflater().inflate(R.layout.activity_test, null, false);
    // Id of the first required view missing from the layout
    int missingId = R.id.backBtn;
    AppCompatImageView backBtn = rootView.findViewById(R.id.backBtn);
    if (backBtn != null) {
      LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer != null) {
        CardView btnEnableKeyBoard = rootView.findViewById(R.id.btn_EnableKeyBoard);
        if (btnEnableKeyBoard != null) {
          // The cast expects the layout's root to be a LinearLayout, and any other root throws
          // ClassCastException.
          LinearLayout root = (LinearLayout) rootView;
          layoutBinding = new ActivityTestBinding(root, backBtn, bannerContainer, btnEnableKeyBoard);
          setContentView(root);
          layoutBinding.backBtn.setOnClickListener(view -> super.onBackPressed());
          SharedPreferences   preferences= getSharedPreferences(this.getString(R.string.MY_PREF), Context.MODE_PRIVATE) ;
          boolean    isPurchased = preferences.getBoolean(this.getString(R.string.is_purchsed), false);
     
          if (isPurchased  ){
      

          }else {
            // Looked up again on the content view that setContentView has now attached.
            LinearLayout adContainerView = findViewById(R.id.banner_container) ;
    
            k adView = new i(this);
   
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdListener(new AdLayoutListener(this,adContainerView));
            f_2 adRequest = new f_2(new f_2.a_2());

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetric = new DisplayMetrics();
            display.getMetrics(outMetric);
            float density = outMetric.density;
            float adWidthPixels = outMetric.widthPixels;
            // Width in dp: a 1080-pixel-wide screen at density 3.0 gives 360, which g_2.a receives
            // with the activity.
            int adWidth = (int) (adWidthPixels / density);
            g_2 adSize = g_2.a(this, adWidth);
            adView.setAdSize(adSize);

            // The request is sent before the view is added to the container, and AdLayoutListener
            // also holds that container.
            adView.a(adRequest);
            adContainerView.addView(adView);
   
          }
          // Returning here skips the missing-view error below.
          return;
        }
        missingId = R.id.btn_EnableKeyBoard;
      } else {
        missingId = R.id.banner_container;
      }
    }
    // If only btn_EnableKeyBoard is missing, missingId holds its id and the message ends with its
    // full resource name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
