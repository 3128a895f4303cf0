/*
 * Shows the how-to-use screen, whose back button closes the activity. When the stored purchase
 * flag is false, it builds a loader, registers HowtoUseAdListener and TemplateAdLoadedListener on
 * it, wraps it in adLoader and sends one request with a test device id. Any RemoteException in
 * these steps is logged through c.d.b.b.a.y.a_2 and not rethrown, so the screen still shows.
 */
package com.telbevan.keyboard.app.free.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import app.keyboard.ui.HowtoUseAdListener;
import app.keyboard.ui.TemplateAdLoadedListener;

import c.d.b.b.a.e_2;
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

import com.telbevan.keyboard.app.free.R;

public class HowtoUse extends c.b.a.b.a_2 {

    public String logTag="***HOW";
    
  public e_2 adLoader;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_howto_use);
    findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    
    SharedPreferences   preferences = getSharedPreferences(this.getString(R.string.MY_PREF), Context.MODE_PRIVATE);
    // The flag defaults to false, so a missing entry means the ad work below runs.
    boolean     isPurchased =  preferences.getBoolean(this.getString(R.string.is_purchsed), false);
    // Purchased users get no ad work at all, so this branch is left empty.
    if (isPurchased  ){


    }else {

      o.f(this, "context cannot be null");
      on client = qn.a.c;


      x10 adapterCreator = new x10();
      // Both listeners must be set on loaderBuilder before loaderBuilder.b() builds the loader
      // further down.
      ho loaderBuilder = (ho) new ln(client, this, "YOUR_NATIVE_AD_UNIT_ID" , adapterCreator).d(this, false);
      HowtoUseAdListener    adListener = new HowtoUseAdListener(  this);
      try {
        loaderBuilder.i1( new km(adListener));
      } catch (RemoteException e) {
        c.d.b.b.a.y.a_2
            .a3("Failed to set AdListener.", e);
      }


    TemplateAdLoadedListener    googleNativeAdLoadedListener=
        new TemplateAdLoadedListener(  this );
      try {
        loaderBuilder.n3( new a50(googleNativeAdLoadedListener));
      } catch (RemoteException e) {
        c.d.b.b.a.y.a_2.a3("Failed to add google native ad listener", e);
      }

      try {
        adLoader = new e_2(this, loaderBuilder.b(), rm.a);
      } catch (RemoteException e) {
        c.d.b.b.a.y.a_2.M2("Failed to build AdLoader.", e);
        // If building fails, adLoader is still given a fallback made from nq and oq, so the load
        // call below never meets a null adLoader.
        adLoader = new e_2(this, new nq(new oq()), rm.a);
      }
     
      
      aq requestBuilder = new aq();
      requestBuilder.d.add("YOUR_TEST_DEVICE_ID") ;
      
      bq request = new bq(requestBuilder);
      try {
        // Works through adLoader's fields directly and reuses the rm.a it was constructed with. A
        // failure here is only logged, so no retry follows.
        adLoader.c_4.R(adLoader.a.a(adLoader.b, request));
      } catch (RemoteException e) {
        c.d.b.b.a.y.a_2.M2("Failed to load ad.", e);
      }
      Log.e(logTag,"add is loading") ;
      Log.e(logTag,"build called") ;
    
    }

  }
 
    
}
