/*
 * Wraps one SharedPreferences store: it reads longs with a 0 default, writes or removes single
 * keys, and hands out editors for batched changes.
 */
package app.dispatch;

import android.content.SharedPreferences;

/** A preference store. */
public class PreferencesUtils {
    public final SharedPreferences preferences;

    public PreferencesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored long, 0 when there is none. */
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    /**
     * Both get and getPreferences return a fresh editor, and nothing is saved until the caller
     * applies or commits it.
     */
    public static SharedPreferences.Editor get(PreferencesUtils prefs) {
        return prefs.preferences.edit();
    }

    /**
     * apply() updates memory at once and writes to disk in the background, and a stored 0 reads
     * the same as a missing key.
     */
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static SharedPreferences.Editor getPreferences(PreferencesUtils store) {
        return store.preferences.edit();
    }
}
