package app.dispatch;

public final class ViewModelStoreLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public ViewModelStoreLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // Reads the lazy owner's store through IntentUtils.getOwnerViewModelStore whenever this function is called.
        return IntentUtils.getOwnerViewModelStore(this.ownerDelegate);
    }
}
