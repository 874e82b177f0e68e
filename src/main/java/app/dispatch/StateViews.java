package app.dispatch;

public final class StateViews {
    private StateViews() {
    }

    /** The state as screens read it: the same object, read through getValue and observers. */
    public static SessionRef of(SessionRef state) {
        return state;
    }
}
