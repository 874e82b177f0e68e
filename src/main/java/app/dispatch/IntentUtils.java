package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelStore;
import android.widget.TextView;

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

    /** Colours the text with the theme's attr colour, else the colour resource. */
    public static void applyThemeColor(Context context, TextView view, int attr, int colorRes) {
        view.setTextColor(ColorHelper.resolveColor(context, attr, colorRes));
    }
}
