package app.dispatch;

/** Shared constants. Name categories of a NameKey; a saved name has none. */
public final class ReportState {
    public static final String PRIMARY = "push name";
    public static final String SECONDARY = "phone number";

    private ReportState() {
    }

    /** Start work at once. */
    public static final kotlinx.coroutines.CoroutineStart DEFAULT = kotlinx.coroutines.CoroutineStart.DEFAULT;
}
