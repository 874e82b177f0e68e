package app.dispatch;

/** Shared constants. Name categories of a NameKey; a saved name has none. */
public final class ReportState {
    public static final String PRIMARY = "push name";
    public static final String SECONDARY = "phone number";

    private ReportState() {
    }

    /** The business report's state once the user has asked for it: the deadline banner. */
    public static final int REQUESTED = 2;
}
