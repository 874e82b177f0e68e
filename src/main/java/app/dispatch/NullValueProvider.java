package app.dispatch;

/**
 * Returns null on every invocation.
 */
public final class NullValueProvider extends LambdaBase implements ZeroArgFunction {
    public final Holder holder;

    public NullValueProvider(Holder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
