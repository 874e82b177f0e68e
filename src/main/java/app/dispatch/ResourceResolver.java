package app.dispatch;

import android.content.Context;
import android.util.TypedValue;

public final class ResourceResolver {
    private ResourceResolver() {
    }

    /** The resource that the theme attribute names, or fallback when the theme does not set it. */
    public static int resolveAttr(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallback;
    }
}
