package app.dispatch;

import android.content.SharedPreferences;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static Object readConfig(Config abProps, int id) {
        return abProps.get(id);
    }

    public static int getInt(SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }
}
