package app.dispatch;

/** Work for another thread that calls its target with a second object, as its kind says. */
public final class PairDispatchRunnable implements Runnable {
    public final Object target;
    public final Object other;
    public final int kind;

    public PairDispatchRunnable(Object target, Object other, int kind) {
        this.target = target;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callers that post this runnable add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
