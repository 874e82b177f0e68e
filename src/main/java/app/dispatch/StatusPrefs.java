package app.dispatch;

/** The preferences of status updates. */
public class StatusPrefs {
}
