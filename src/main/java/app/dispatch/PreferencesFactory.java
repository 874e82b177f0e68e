/*
 * Opens SharedPreferences by name in private mode, either through the held context or statically.
 * openDefault names the store after the package, the same file PreferenceManager uses for default
 * preferences.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's named preference stores. */
public class PreferencesFactory {
    public final Context context;

    public PreferencesFactory(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences(String name) {
        return open(context, name);
    }

    public static SharedPreferences open(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The app's default preferences. */
    public static SharedPreferences openDefault(Context context) {
        // For the package com.example.app, the store is named com.example.app_preferences.
        return open(context, context.getPackageName() + "_preferences");
    }
}
