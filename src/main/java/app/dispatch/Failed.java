/*
 * A failed email capture event, with the reason it failed.
 */
package app.dispatch;

public class Failed extends EmailCaptureEvent {
    public final String reason;

    public Failed(String reason) {
        this.reason = reason;
    }
}
