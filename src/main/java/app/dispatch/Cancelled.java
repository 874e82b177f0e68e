/*
 * An EmailCaptureEvent subtype that adds no fields; callers tell it apart by type.
 */
package app.dispatch;

public class Cancelled extends EmailCaptureEvent {
}
