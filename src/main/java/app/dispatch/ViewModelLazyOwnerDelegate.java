package app.dispatch;

public final class ViewModelLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public ViewModelLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Every call reads the wrapped lazy owner's store through IntentUtils.getOwnerViewModelStore.
        return IntentUtils.getOwnerViewModelStore(this.ownerDelegate);
    }
}
