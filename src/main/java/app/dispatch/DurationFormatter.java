package app.dispatch;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** The date of the time stamp in the DateFormat style (1 is LONG). */
    public static String format(Locale locale, int style, long time) {
        return DateFormat.getDateInstance(style, locale).format(new Date(time));
    }
}
