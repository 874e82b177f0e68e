/*
 * Fills fixed slots of a curve's point array, reads a boolean state, and fetches the spam reporter
 * for a report dialog.
 */
package app.dispatch;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class CurveUtils {
    private CurveUtils() {
    }

    /**
     * Writes index 3, the fourth point. The array needs at least four entries, or this throws.
     */
    public static void putPoint4(double x, double y, Pair2[] points) {
        points[3] = ViewStateUtils.point(x, y);
    }

    public static void putPoint5(double x, double y, Pair2[] points) {
        points[4] = ViewStateUtils.point(x, y);
    }

    /** Whether the state holds true. */
    public static boolean isSet(SessionRef state) {
        // Boolean.TRUE.equals makes a null or non-Boolean value count as false.
        return Boolean.TRUE.equals(state.getValue());
    }

    public static SpamReporter controllerFor(ReportSpamDialogFragment fragment) {
        return (SpamReporter) ConfigUtils.fromContext(fragment.requireContext()).spamReporter.get();
    }
}
