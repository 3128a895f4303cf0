/*
 * At application start-up, passes the app and AdInitListener.INSTANCE to o.j, then creates an
 * AppOpenManager on the private preferences file.
 */
package com.telbevan.keyboard.app.free;

import android.content.Context;
import android.content.SharedPreferences;

import app.keyboard.ui.AdInitListener;

import c.b.a.b.b_2;
import c.d.b.b.a.o;

public class App extends b_2 {

  @Override
  public void onCreate() {
    super.onCreate();

    o.j(this, AdInitListener.INSTANCE);

     SharedPreferences preferences = getSharedPreferences(getString(R.string.MY_PREF), Context.MODE_PRIVATE);
    // The object is not kept here because its constructor registers it with the application and
    // the process lifecycle.
    new AppOpenManager(this,preferences);
  }
}
