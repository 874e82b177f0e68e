package app.dispatch;

import android.content.SharedPreferences;
import java.util.List;
import java.util.HashMap;
import android.content.Context;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static Object readConfig(Config abProps, int id) {
        return abProps.get(id);
    }

    public static int getInt(SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }

    public static void addUnless(Object item, List list, int skip) {
        if (skip == 0) {
            list.add(item);
        }
    }

    public static void putIndexed(Object key, HashMap map, int index) {
        map.put(key, index);
    }

    public static BrigadingBannerDeps getBannerDeps(Context context) {
        return new BrigadingBannerDeps(context);
    }

    public static WaIntents getWaIntents(AppComponent appComponent) {
        return new WaIntents(appComponent.application);
    }

    public static Object unwrap(LazyProvider provider) {
        return provider.get();
    }
}
