/*
 * Writes a time stamp as the locale's medium-style date, with no time of day.
 */
package app.dispatch;

import java.text.DateFormat;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatTimestamp(Locale locale, long time) {
        return DurationFormatter.format(locale, DateFormat.MEDIUM, time);
    }
}
