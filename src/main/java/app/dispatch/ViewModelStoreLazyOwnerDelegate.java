package app.dispatch;

public final class ViewModelStoreLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public ViewModelStoreLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Resolves the lazy owner through IntentUtils.unwrapLazy whenever this function is called.
        return IntentUtils.unwrapLazy(this.ownerDelegate);
    }
}
