/*
 * Returns the current value of the host's lazy field by calling get on each invoke.
 */
package app.dispatch;

public final class LazyHolderValueProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyHolderHost host;

    public LazyHolderValueProvider(LazyHolderHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        return this.host.lazy.get();
    }
}
