/*
 * A single stateless instance signals a username edit; compare it by identity.
 */
package app.dispatch;

public final class UsernameEditEvent {
    public static final UsernameEditEvent INSTANCE = new UsernameEditEvent();

    private UsernameEditEvent() {
    }
}
