/*
 * Lazily builds one process-wide holder of the "happybuilding_prefs" file; getInstance is
 * synchronized so two threads cannot create two instances.
 */
package com.nortazo.happybuilding.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences; logout empties them.
 */
public class PreferencesManager {
    private static PreferencesManager instance;
    private final SharedPreferences preferences;

    private PreferencesManager(Context context) {
        // The application context is used so the singleton does not keep the activity that first
        // asked for it.
        preferences = context.getApplicationContext().getSharedPreferences("happybuilding_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    public void logout() {
        // apply writes to disk asynchronously, while the in-memory clear is visible at once.
        preferences.edit().clear().apply();
    }
}
