package app.dispatch;

/** Whether this app runs as a companion of the account's phone. */
public class CompanionManager {
    public final CompanionState companionState = new CompanionState();

    public static class CompanionState {
        // Registration would set it when the app is linked as a companion; this slice has none, so it stays false.
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }
}
