package app.dispatch;

/** Tracks the user's session in one activity. */
public class SessionTracker {
}
