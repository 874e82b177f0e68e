package app.dispatch;

/** What the email capture flow reports. */
public abstract class EmailCaptureEvent {
}
