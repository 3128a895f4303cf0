package com.telbevan.keyboard.app.free.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.keyboard.ui.SplashNavigator;

import com.telbevan.keyboard.app.free.R;

/**
 * Launcher screen: counts the launch in app_count, then opens Main_Activity after a short delay.
 */
public class Splash_Screen_Activity extends c.b.a.b.a_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Main_Activity asks for a review once app_count is above 2.
        SharedPreferences preferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);
        int count = preferences.getInt(getString(R.string.app_count), 0);
        preferences.edit().putInt(getString(R.string.app_count), count + 1).apply();
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 1500);
    }
}
