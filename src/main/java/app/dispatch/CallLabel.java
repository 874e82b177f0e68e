/*
 * Holds the call duration's text view together with a locale provider; CallLabelAlt reuses it for
 * the in-call banner.
 */
package app.dispatch;

import android.widget.TextView;

/** The call's duration label. */
public class CallLabel {
    public final TextView durationView;
    public final LocaleProvider localeProvider;

    public CallLabel(TextView durationView, LocaleProvider localeProvider) {
        this.durationView = durationView;
        this.localeProvider = localeProvider;
    }
}
