/*
 * A subclass of EmailCaptureEvent that adds no members of its own.
 */
package app.dispatch;

public class Completed extends EmailCaptureEvent {
}
