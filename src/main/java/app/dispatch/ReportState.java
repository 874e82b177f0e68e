package app.dispatch;

import kotlinx.coroutines.CoroutineStart;

/** Shared constants. Name categories of a NameKey; a saved name has none. */
public final class ReportState {
    public static final String PRIMARY = "push name";
    public static final String SECONDARY = "phone number";

    private ReportState() {
    }

    /** How a view model's coroutines start. */
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
}
