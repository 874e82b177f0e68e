package app.dispatch;

/** Work for a background thread that calls its target with a second object, as its kind says. */
public final class Callback implements Runnable {
    public final Object target;
    public final Object other;
    public final int kind;

    public Callback(Object target, Object other, int kind) {
        this.target = target;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callers that register this callback add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
