package app.dispatch;

import android.content.SharedPreferences;

/** A preference store. */
public class PreferencesUtils {
    public final SharedPreferences preferences;

    public PreferencesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
