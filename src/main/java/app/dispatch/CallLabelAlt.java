package app.dispatch;

import android.widget.TextView;

/** The duration label of the in-call banner. */
public class CallLabelAlt extends CallLabel {
    public CallLabelAlt(TextView durationView, LocaleProvider localeProvider) {
        super(durationView, localeProvider);
    }
}
