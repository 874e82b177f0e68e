package app.dispatch;

import java.util.Collection;

import android.net.Uri;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelStore;
import android.widget.TextView;
import com.lanvedor.jid.UserJid;
import android.content.res.Resources;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The view-model store of the owner that the lazy value holds.
     */
    public static ViewModelStore getOwnerViewModelStore(LazyValue ownerDelegate) {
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

    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static SharedPreferences.Editor editorOf(SharedPreferences preferences) {
        return preferences.edit();
    }

    /** Colours the text with the theme's attr colour, else the colour resource. */
    public static void applyThemeColor(Context context, TextView view, int attr, int colorRes) {
        view.setTextColor(ColorHelper.resolveColor(context, attr, colorRes));
    }

    /** The items in an array of at least size slots; slots past the items are null. */
    public static Object[] toArray(Collection items, int size) {
        return items.toArray(new Object[size]);
    }

    /** Whether jid is the user's own; false while the user's own jid is unknown. */
    public static boolean isSameUser(UserJid jid, UserJid currentUser) {
        return jid.equals(currentUser);
    }

    public static int getFlags(SessionRef ref) {
        return ref.flags;
    }

    /** An intent that opens the address in the app that views it. */
    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static boolean toBoolean(Object value) {
        return (Boolean) value;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static boolean isFlagSet(Object flag) {
        return Boolean.TRUE.equals(flag);
    }

    public static long sizeOf(java.util.List items) {
        return items == null ? 0 : items.size();
    }
}
