package app.dispatch;

import android.text.BidiFormatter;

import java.util.Locale;

/** The locale that text is shown in. */
public class LocaleProvider {
    public final Locale locale;

    public LocaleProvider(Locale locale) {
        this.locale = locale;
    }

    /** The text wrapped so that its own direction shows right in this locale's direction. */
    public String formatText(String text) {
        return BidiFormatter.getInstance(locale).unicodeWrap(text);
    }

    public Locale getLocale() {
        return locale;
    }
}
