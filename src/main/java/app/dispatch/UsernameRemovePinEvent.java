/*
 * A single stateless instance signals that a username pin was removed; compare it by identity.
 */
package app.dispatch;

public final class UsernameRemovePinEvent {
    public static final UsernameRemovePinEvent INSTANCE = new UsernameRemovePinEvent();

    private UsernameRemovePinEvent() {
    }
}
