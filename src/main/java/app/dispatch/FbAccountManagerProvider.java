/*
 * Returns the value of fbAccountManagerLazy, calling get on every invoke rather than keeping the
 * result.
 */
package app.dispatch;

public final class FbAccountManagerProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider fbAccountManagerLazy;

    public FbAccountManagerProvider(LazyProvider fbAccountManagerLazy) {
        super(0);
        this.fbAccountManagerLazy = fbAccountManagerLazy;
    }

    @Override
    public Object invoke() {
        return this.fbAccountManagerLazy.get();
    }
}
