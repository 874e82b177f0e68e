/*
 * Returns the value of wfalManagerLazy by calling get on each invoke, without caching it here.
 */
package app.dispatch;

public final class WfalManagerProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider wfalManagerLazy;

    public WfalManagerProvider(LazyProvider wfalManagerLazy) {
        super(0);
        this.wfalManagerLazy = wfalManagerLazy;
    }

    @Override
    public Object invoke() {
        return this.wfalManagerLazy.get();
    }
}
