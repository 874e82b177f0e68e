/*
 * Loads a drawable by resource id and marks it to mirror itself when AbProviderHolder says the
 * locale reads right to left.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class RtlDrawableHelper {
    private RtlDrawableHelper() {
    }

    /** The drawable, mirrored when the locale reads right to left. */
    public static Drawable getRtlDrawable(Context context, LocaleProvider localeProvider, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        // The flag is set on the instance returned, so callers need not set it again.
        drawable.setAutoMirrored(AbProviderHolder.isRtl(localeProvider));
        return drawable;
    }
}
