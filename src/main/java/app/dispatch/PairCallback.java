package app.dispatch;

/** A callback with two targets, as its kind says; the music list's rows call it. */
public final class PairCallback implements UnaryFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The callers that call it add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
        return UnitResult.INSTANCE;
    }
}
