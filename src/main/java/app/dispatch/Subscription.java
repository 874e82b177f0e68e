package app.dispatch;

/** Kind 1: puts a playback's result into the live data. */
public class Subscription extends LambdaBase implements UnaryFunction {
    public final Trigger target;
    public final int kind;

    public Subscription(Trigger target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        target.setValue(result);
        return UnitResult.INSTANCE;
    }
}
