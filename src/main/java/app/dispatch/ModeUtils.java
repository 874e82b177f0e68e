/*
 * Gathers two static helpers: one reads the newsletter directory's current category filter, the
 * other turns an editor mode into its int.
 */
package app.dispatch;

import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;

public final class ModeUtils {
    private ModeUtils() {
    }

    /**
     * Returns null while no category is selected.
     */
    public static String getSelectedCategory(NewsletterDirectoryCategoriesActivity activity) {
        return activity.getViewModel().filter.get();
    }

    /** The type number of an editor mode. */
    public static int getModeType(Object mode) {
        // Throws ClassCastException unless mode is a Number; a fractional value is truncated.
        return ((Number) mode).intValue();
    }
}
