package app.dispatch;

/** The preview player has stopped. */
public final class StoppedState {
    public static final StoppedState INSTANCE = new StoppedState();

    private StoppedState() {
    }
}
