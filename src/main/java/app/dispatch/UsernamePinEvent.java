/*
 * A single stateless instance signals that a username was pinned; compare it by identity.
 */
package app.dispatch;

public final class UsernamePinEvent {
    public static final UsernamePinEvent INSTANCE = new UsernamePinEvent();

    private UsernamePinEvent() {
    }
}
