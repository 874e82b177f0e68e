/*
 * Turns a colour resource id into a colour int through ContextCompat.getColor; getColor and
 * resolveColor both just call resolve.
 */
package app.dispatch;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour of a colour resource, in the context's theme. */
    public static int resolve(Context context, int colorRes) {
        // An id that names no colour resource throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return resolve(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return resolve(context, colorRes);
    }
}
