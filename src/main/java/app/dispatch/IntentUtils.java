package app.dispatch;

import java.util.Collection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelStore;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The view-model store of the owner that the lazy value holds.
     */
    public static ViewModelStore unwrapLazy(LazyValue ownerDelegate) {
        return ViewModelProviderFactory.unwrap(ownerDelegate).getViewModelStore();
    }

    /** An editor of the app's default preferences. */
    public static SharedPreferences.Editor getEditor(Context context) {
        return PreferencesFactory.openDefault(context).edit();
    }

    public static void putPoint1(double x, double y, Pair2[] points) {
        points[0] = ViewStateUtils.point(x, y);
    }

    public static void putPoint2(double x, double y, Pair2[] points) {
        points[1] = ViewStateUtils.point(x, y);
    }

    public static void putPoint3(double x, double y, Pair2[] points) {
        points[2] = ViewStateUtils.point(x, y);
    }

    /** The items in an array of at least size slots; slots past the items are null. */
    public static Object[] toArray(Collection items, int size) {
        return items.toArray(new Object[size]);
    }
}
