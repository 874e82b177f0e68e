package app.dispatch;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The key of CountryCodes.preferredByLocale: the locale's language. */
    public static String getCountryKey(Locale locale) {
        return locale.getLanguage();
    }
}
