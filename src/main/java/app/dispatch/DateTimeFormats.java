package app.dispatch;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes a time stamp as a date and time. */
public class DateTimeFormats {
    public static final DateTimeFormats formatter = new DateTimeFormats();

    public String format(Locale locale, long time) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(new Date(time));
    }
}
