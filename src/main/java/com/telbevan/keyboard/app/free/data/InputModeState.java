/*
 * Wraps the input_mode_state preference file. Each flag is a boolean under its own key, read with
 * false as the default and written with apply, so the new value is visible in memory at once and
 * reaches disk in the background. Getters exist for english, japanese and japaneseSymbols;
 * englishSymbols and enabled have only setters.
 */
package com.telbevan.keyboard.app.free.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's input-mode flags, kept in preferences so every instance sees the same values.
 */
public class InputModeState {
    public SharedPreferences preferences;

    public InputModeState(Context context) {
        preferences = context.getSharedPreferences("input_mode_state", Context.MODE_PRIVATE);
    }

    public boolean isEnglish() {
        // Stays false until setEnglish has stored a value, including on a fresh install.
        return preferences.getBoolean("english", false);
    }

    public void setEnglish(boolean value) {
        preferences.edit().putBoolean("english", value).apply();
    }

    public boolean isJapanese() {
        return preferences.getBoolean("japanese", false);
    }

    public void setJapanese(boolean value) {
        preferences.edit().putBoolean("japanese", value).apply();
    }

    public boolean isJapaneseSymbols() {
        return preferences.getBoolean("japaneseSymbols", false);
    }

    public void setJapaneseSymbols(boolean value) {
        preferences.edit().putBoolean("japaneseSymbols", value).apply();
    }

    public void setEnglishSymbols(boolean value) {
        preferences.edit().putBoolean("englishSymbols", value).apply();
    }

    public void setEnabled(boolean value) {
        preferences.edit().putBoolean("enabled", value).apply();
    }
}
