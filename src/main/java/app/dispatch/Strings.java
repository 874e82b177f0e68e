/*
 * Builds text from parts: join puts the separator only between items, and concat joins two strings
 * and an int.
 */
package app.dispatch;

public final class Strings {
    private Strings() {
    }

    /** The items as text, separated by separator, between prefix and suffix. */
    public static String join(String separator, String prefix, String suffix, Object[] items) {
        StringBuilder builder = new StringBuilder(prefix);
        for (int i = 0; i < items.length; i++) {
            // Items {1, 2} with "," give prefix + "1,2" + suffix; no items give prefix + suffix.
            builder.append(i > 0 ? separator : "").append(items[i]);
        }
        return builder.append(suffix).toString();
    }

    public static String concat(String prefix, String middle, int value) {
        return prefix + middle + value;
    }
}
