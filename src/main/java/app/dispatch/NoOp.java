/*
 * A subclass of EmailCaptureEvent that adds no fields or behaviour of its own.
 */
package app.dispatch;

public class NoOp extends EmailCaptureEvent {
}
