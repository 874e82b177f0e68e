package app.dispatch;

import android.content.SharedPreferences;

/** A preference store. */
public class PreferencesUtils {
    public final SharedPreferences preferences;

    public PreferencesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPreferences.Editor getPreferences(PreferencesUtils store) {
        return store.preferences.edit();
    }
}
