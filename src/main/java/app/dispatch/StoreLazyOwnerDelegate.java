package app.dispatch;

public final class StoreLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public StoreLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Each call unwraps the held lazy owner through IntentUtils.unwrapLazy.
        return IntentUtils.unwrapLazy(this.ownerDelegate);
    }
}
