package app.dispatch;

public final class StoreLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public StoreLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Each call reads the held lazy owner's store through IntentUtils.getOwnerViewModelStore.
        return IntentUtils.getOwnerViewModelStore(this.ownerDelegate);
    }
}
