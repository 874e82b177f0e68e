package app.dispatch;

public final class ViewModelStoreProvider extends LambdaBase implements ZeroArgFunction {
    public final ViewModelOwner owner;

    public ViewModelStoreProvider(ViewModelOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The store is fetched from owner on each call, not captured at construction.
        return this.owner.getViewModelStore();
    }
}
