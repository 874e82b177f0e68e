package app.dispatch;

public final class FragmentLazyOwnerDelegate extends LambdaBase implements ZeroArgFunction {
    public final LazyValue ownerDelegate;

    public FragmentLazyOwnerDelegate(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // The lazy owner is unwrapped through IntentUtils.unwrapLazy on every call.
        return IntentUtils.unwrapLazy(this.ownerDelegate);
    }
}
