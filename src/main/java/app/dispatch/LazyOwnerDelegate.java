package app.dispatch;

public final class LazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public LazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Each call resolves the lazy owner through IntentUtils.unwrapLazy.
        return IntentUtils.unwrapLazy(this.ownerDelegate);
    }
}
