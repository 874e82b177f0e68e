/*
 * Returns the owner's default factory from getDefaultFactory, asking for it again on every invoke.
 */
package app.dispatch;

public final class ViewModelDefaultFactoryProvider extends LambdaBase implements ZeroArgFunction {
    public final ViewModelOwner owner;

    public ViewModelDefaultFactoryProvider(ViewModelOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return this.owner.getDefaultFactory();
    }
}
