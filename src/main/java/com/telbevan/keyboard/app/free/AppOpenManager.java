package com.telbevan.keyboard.app.free;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.d.b.b.a.m;
import c.d.b.b.a.o;
import c.d.b.b.a.v.a_2;
import c.d.b.b.e.a.ah;
import c.d.b.b.e.a.an;
import c.d.b.b.e.a.aq;
import c.d.b.b.e.a.bq;
import c.d.b.b.e.a.in;
import c.d.b.b.e.a.lo;
import c.d.b.b.e.a.on;
import c.d.b.b.e.a.qn;
import c.d.b.b.e.a.rm;
import c.d.b.b.e.a.sm;
import c.d.b.b.e.a.x10;

import java.util.Date;

/** Prefetches App Open Ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  public boolean isPurchased ;
  public final SharedPreferences preferences;
  public static boolean isShowingAd = false;

  public a_2.a_3 loadCallback;
  public Activity currentActivity;
  public String adUnitId = "";
  public final App application;
  public a_2 appOpenAd = null;
  public long loadTime = 0;

  public AppOpenManager(App application, SharedPreferences preferences) {
    adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    this.application = application;
    this.preferences = preferences;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    isPurchased = preferences.getBoolean("IS_PURCHASED", false);
  }

  /**
   * Request an ad.
   */
  public void loadAd() {
    // Do not load ad if there is an unused ad.
    if ( isAdAvailable()) {
      return;
    }

    loadCallback =
        new a_2.a_3() {
          /** Called when an app open ad has failed to load. */
          @Override
          public void a(m loadAdError) {
            Log.e("***Ad", "open add failed "+loadAdError.b);
          }

          /** Called when an app open ad has loaded. */
          @Override
          public void b(Object ad) {
            appOpenAd = (a_2) ad;
            loadTime = (new Date()).getTime();
            Log.e("***Ad", "open add loaded");
          }
        };
    aq request = new aq();
    request.d.add("YOUR_TEST_DEVICE_ID");

    bq request2 = new bq(request);
    o.f(this.application, "Context cannot be null.");
    o.f(adUnitId, "adUnitId cannot be null.");
    x10 adapterCreator = new x10();
    rm requestConverter = rm.a;
    try {
      sm adSize = sm.d();
      on client = qn.a.c;
      lo adManager = (lo) new in(client, this.application, adSize, adUnitId, adapterCreator).d(this.application, false);
      // 1 is the portrait orientation
      an orientation = new an(1);
      if (adManager != null) {
        adManager.o2(orientation);
        adManager.u0(new ah(loadCallback, adUnitId));
        adManager.R(requestConverter.a(this.application, request2));
      }
    } catch (RemoteException e) {
      c.d.b.b.a.y.a_2.h3("#007 Could not call remote method.", e);
    }
  }

  /** Check if ad exists and was loaded less than four hours ago. */
  public boolean isAdAvailable() {
    return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
  }

  /**
   * LifecycleObserver method that shows the app open ad when the app moves to foreground.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // read again: a purchase made since start-up must stop the ads too
    isPurchased = preferences.getBoolean("IS_PURCHASED", false);
    if (!isPurchased ) {
        if (!isShowingAd&& isAdAvailable()  ) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.a(currentActivity);
            // a shown ad is used up: drop it and fetch the next one
            appOpenAd = null;
            this.loadAd();
        }else{
            Log.d("AppOpenManager", "Can not show ad.");
            this.loadAd();
        }
    }
  }



  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.currentActivity = activity;

  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    if (currentActivity == activity) currentActivity = null;
  }
}
