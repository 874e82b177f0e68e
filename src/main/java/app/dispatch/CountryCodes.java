/*
 * Maps a language code to the country codes that the picker lists first. The map is filled once,
 * when the class loads.
 */
package app.dispatch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CountryCodes {
    /** Countries that the country picker lists first, by language (see LocaleUtils.getCountryKey). */
    public static final Map<String, List<String>> preferredByLocale = new HashMap<>();

    static {
        preferredByLocale.put("ar", Arrays.asList("SA", "EG", "AE"));
        preferredByLocale.put("en", Arrays.asList("US", "GB", "IN"));
        preferredByLocale.put("es", Arrays.asList("ES", "MX", "AR"));
        // Lists differ in length, as "pt" has two. Arrays.asList gives fixed-size lists, so
        // callers cannot add or remove entries.
        preferredByLocale.put("pt", Arrays.asList("BR", "PT"));
    }

    private CountryCodes() {
    }
}
