package app.dispatch;

import java.util.Locale;

public final class CallTextHelper {
    private CallTextHelper() {
    }

    /** A call's length as m:ss, or h:mm:ss from an hour on; prefix, when given, goes before it. */
    public static String formatDuration(LocaleProvider localeProvider, String prefix, long seconds) {
        Locale locale = localeProvider.getLocale();
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        String text = h > 0 ? String.format(locale, "%d:%02d:%02d", h, m, s) : String.format(locale, "%d:%02d", m, s);
        return prefix == null ? text : prefix + text;
    }
}
