/*
 * Exposes the owner's ViewModelStore through a zero-argument function. It reads the store from the
 * owner again on each call.
 */
package app.dispatch;

public final class ViewModelStoreProvider extends LambdaBase implements ZeroArgFunction {
    public final ViewModelOwner viewModelOwner;

    public ViewModelStoreProvider(ViewModelOwner viewModelOwner) {
        super(0);
        this.viewModelOwner = viewModelOwner;
    }

    @Override
    public Object invoke() {
        return this.viewModelOwner.getViewModelStore();
    }
}
