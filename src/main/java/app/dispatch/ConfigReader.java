package app.dispatch;

import java.util.concurrent.TimeUnit;

import java.util.concurrent.Executor;

import android.content.SharedPreferences;
import java.util.List;
import java.util.HashMap;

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

    public static Object unwrap(LazyProvider provider) {
        return provider.get();
    }

    /** Starts the task on the executor. */
    public static void attach(BackgroundTask task, Executor executor) {
        executor.execute(task);
    }

    public static long toMillis(int hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }
}
