/*
 * Orders two Comparables naturally and ranks null before every non-null value.
 */
package app.dispatch;

public final class Comparisons {
    private Comparisons() {
    }

    /** Natural order, null first. */
    public static int compare(Comparable a, Comparable b) {
        // The same reference, including two nulls, counts as equal.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
