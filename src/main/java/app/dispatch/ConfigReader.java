/*
 * Static helpers that each forward to the object they are given: they read AB props and
 * preferences, add to lists and maps, unwrap lazy providers, run tasks, convert times, set state
 * flags and set up views. None of them keeps state of its own.
 */
package app.dispatch;

import java.util.concurrent.TimeUnit;

import java.util.concurrent.Executor;

import android.view.View;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.HashMap;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static Object readConfig(Config abProps, int id) {
        return abProps.get(id);
    }

    public static int getInt(SharedPreferences preferences, String key) {
        // A missing key reads as 0, the same as a stored zero.
        return preferences.getInt(key, 0);
    }

    public static void addUnless(Object item, List list, int skip) {
        // Only skip == 0 adds the item; any other value, including a negative one, leaves the list
        // unchanged.
        if (skip == 0) {
            list.add(item);
        }
    }

    public static void putIndexed(Object key, HashMap map, int index) {
        // The index is boxed to Integer, and an existing key's value is replaced.
        map.put(key, index);
    }

    public static WaIntents getWaIntents(AppComponent appComponent) {
        // The cast throws ClassCastException if the provider yields any other type.
        return (WaIntents) appComponent.waIntents.get();
    }

    public static Object unwrap(LazyProvider provider) {
        return provider.get();
    }

    /** Starts the task on the executor. */
    public static void attach(BackgroundTask task, Executor executor) {
        executor.execute(task);
    }

    public static long toMillis(int hours) {
        // For example, 2 hours gives 7,200,000 and a negative count gives negative milliseconds.
        return TimeUnit.HOURS.toMillis(hours);
    }

    public static void setFlag(MutableStateFlow<Boolean> store, boolean value) {
        store.setValue(value);
    }

    /** Whether value is anything but the Boolean flag (null differs from both). */
    public static boolean differs(Object value, boolean flag) {
        // For example, differs(Boolean.TRUE, true) is false, while differs("true", true) is true
        // because a String never equals a Boolean.
        return !Boolean.valueOf(flag).equals(value);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            // It is thrown with no message, so the stack trace is the only clue.
            throw new IllegalStateException();
        }
    }

    public static void setContentDescription(Context context, View view, int stringRes) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        view.setContentDescription(context.getString(stringRes));
    }

    /** True when the chat's row customizer is switched on by AB prop 9944. */
    public static boolean isEnabledFor(ConversationHost host) {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, host.abProps, 9944);
    }

    public static boolean isFeatureEnabled(Config config, int id) {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, id);
    }

    public static BrigadingBannerDeps getBannerDeps(android.content.Context context) {
        return new BrigadingBannerDeps(context);
    }

    public static void showDialog(DialogBuilder builder) {
        builder.show();
    }
}
