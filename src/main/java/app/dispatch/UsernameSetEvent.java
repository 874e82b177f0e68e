/*
 * A single stateless instance signals that a username was set; compare it by identity.
 */
package app.dispatch;

public final class UsernameSetEvent {
    public static final UsernameSetEvent INSTANCE = new UsernameSetEvent();

    private UsernameSetEvent() {
    }
}
