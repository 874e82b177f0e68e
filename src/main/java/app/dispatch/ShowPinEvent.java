/*
 * A stateless event with one shared instance; the private constructor prevents any other.
 */
package app.dispatch;

public final class ShowPinEvent {
    public static final ShowPinEvent INSTANCE = new ShowPinEvent();

    private ShowPinEvent() {
    }
}
