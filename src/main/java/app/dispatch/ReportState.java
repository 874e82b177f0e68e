package app.dispatch;

/**
 * Shared constants. Name categories of a NameKey (a saved name has none); the modes of the call
 * mini player and the transition to its new mode.
 */
public final class ReportState {
    public static final String PRIMARY = "push name";
    public static final String SECONDARY = "phone number";
    public static final Integer SHOWN = 0;
    public static final Integer HIDDEN = 1;
    public static final Integer EXPANDED = 2;
    public static final Integer COLLAPSED = 3;

    private ReportState() {
    }

    /** The voice composer's turn (ComposerState mode and status): typed, spoken, or not yet known. */
    public static final Integer TEXT = 1;
    public static final Integer VOICE = 2;
    public static final Integer UNSET = -1;

    /** The business report's state once the user has asked for it: the deadline banner. */
    public static final int REQUESTED = 2;

    /** Lazy values made without locking (LazyFactory.create). */
    public static final String LAZY_MODE = "none";
    /** An artwork state: the song has no artwork to show. */
    public static final Integer NOT_AVAILABLE = 4;
    /** Start work at once. */
    public static final kotlinx.coroutines.CoroutineStart DEFAULT = kotlinx.coroutines.CoroutineStart.DEFAULT;
    /** Why a chat was opened, when nothing more specific applies. */
    public static final String defaultReason = "default";

    /** A tooltip's (or screen's) status while it is shown. */
    public static final Integer ACTIVE = 5;
}
