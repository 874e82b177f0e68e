package app.dispatch;

import android.content.Context;
import android.content.res.Configuration;

import com.wewhatsapp.R;

public final class ThemeResolver {
    private ThemeResolver() {
    }

    /**
     * The colour resource of the theme's surface: dark when forced or when the context is in night
     * mode, else light.
     */
    public static int resolveTheme(Context context, boolean forceDark) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return forceDark || night == Configuration.UI_MODE_NIGHT_YES ? R.color.surface_dark : R.color.surface_light;
    }

    /** The colour resource that the theme gives attr, else colorRes. */
    public static int resolveColorRes(Context context, int attr, int colorRes, boolean forceDark) {
        return ResourceResolver.resolveAttr(context, attr, colorRes);
    }
}
