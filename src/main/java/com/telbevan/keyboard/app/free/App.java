package com.telbevan.keyboard.app.free;

import android.content.Context;
import android.content.SharedPreferences;

import c.b.a.b.b_2;
import c.d.b.b.a.o;
import c.d.b.b.a.z.c_2;

public class App extends b_2 {

  @Override
  public void onCreate() {
    super.onCreate();

    o.j(this, new c_2() {
      @Override
      public void a(c.d.b.b.a.z.b_2 initializationStatus) {
      }
    });

     SharedPreferences preferences = getSharedPreferences(getString(R.string.MY_PREF), Context.MODE_PRIVATE);
    new AppOpenManager(this,preferences);
  }
}
