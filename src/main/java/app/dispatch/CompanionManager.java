package app.dispatch;

/** Whether this app runs as a companion of the account's phone. */
public class CompanionManager {
    public final CompanionState companionState = new CompanionState();

    public static class CompanionState {
        // Set by registration when the app is linked as a companion.
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }
}
