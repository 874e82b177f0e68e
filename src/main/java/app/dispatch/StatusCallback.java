package app.dispatch;

/** Is told of status refreshes; nothing in this slice listens. */
public class StatusCallback {
}
