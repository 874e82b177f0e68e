/*
 * A back-press signal with no data; the private constructor leaves INSTANCE as its only value.
 */
package app.dispatch;

public final class BackEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }
}
