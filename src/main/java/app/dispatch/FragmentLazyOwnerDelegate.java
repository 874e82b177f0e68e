package app.dispatch;

public final class FragmentLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public FragmentLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // The lazy owner's store is read through IntentUtils.getOwnerViewModelStore on every call.
        return IntentUtils.getOwnerViewModelStore(this.ownerDelegate);
    }
}
