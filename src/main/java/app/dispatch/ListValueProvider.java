package app.dispatch;

/**
 * Returns the holder's lazy value, read through getValue on each invocation rather than stored
 * here.
 */
public final class ListValueProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyValueHolder holder;

    public ListValueProvider(LazyValueHolder lazyValueHolder) {
        super(0);
        this.holder = lazyValueHolder;
    }

    @Override
    public final Object invoke() {
        return this.holder.lazyValue.getValue();
    }
}
