package app.dispatch;

/** How the mini player shows, and the transition to its new mode. */
public enum ReportState {
    SHOWN,
    HIDDEN,
    EXPANDED,
    COLLAPSED
}
