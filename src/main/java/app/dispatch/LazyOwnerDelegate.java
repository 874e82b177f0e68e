package app.dispatch;

public final class LazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public LazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Each call reads the lazy owner's store through IntentUtils.getOwnerViewModelStore.
        return IntentUtils.getOwnerViewModelStore(this.ownerDelegate);
    }
}
