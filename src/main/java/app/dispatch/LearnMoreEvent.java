/*
 * A stateless event; the private constructor leaves INSTANCE as its only object.
 */
package app.dispatch;

public final class LearnMoreEvent {
    public static final LearnMoreEvent INSTANCE = new LearnMoreEvent();

    private LearnMoreEvent() {
    }
}
