package app.dispatch;

public final class ViewModelLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public ViewModelLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Every call resolves the wrapped lazy owner through IntentUtils.unwrapLazy.
        return IntentUtils.unwrapLazy(this.ownerDelegate);
    }
}
