package app.dispatch;

import java.util.UUID;

import android.content.SharedPreferences;

import android.content.Context;
import android.util.Log;

import com.lanvedor.App;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.HashMap;
import android.content.SharedPreferences;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * The AppComponent of the Application that the context belongs to.
     */
    public static AppComponent fromContext(Context context) {
        return ((App) context.getApplicationContext()).appComponent;
    }

    public static Object getValue() {
        return new SecureRandom();
    }

    public static Object getDefaultValue() {
        return Collections.emptyList();
    }

    /** The key of a map entry. */
    public static Object unmodifiable(Object entry) {
        return ((Map.Entry) entry).getKey();
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static void logWarning(StringBuilder message, String detail) {
        Log.w("app", message.append(detail).toString());
    }

    public static void storeBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /** Logs the message with the result appended. */
    public static void logResult(StringBuilder message, String result) {
        Log.i("app", message.append(result).toString());
    }

    /** Stores the value under key; null removes it. */
    public static void setPref(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value).apply();
    }

    public static SharedPreferences getPrefs(PreferencesUtils prefs) {
        return prefs.preferences;
    }

    /** The status preferences behind a provider of the status holder. */
    public static SharedPreferences getPreferences(LazyProvider statusHolder) {
        return (SharedPreferences) ((StatusHolder) statusHolder.get()).prefs.getValue();
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /** The origin of a sticker picked in the picker. */
    public static int constantValue() {
        return 1;
    }

    /** A failure without details. */
    public static Throwable emptyValue() {
        return new IllegalStateException();
    }
}
