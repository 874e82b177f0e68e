/*
 * Returns the waffle crosspost entry point manager from its LazyProvider, calling get on each
 * invoke instead of keeping the result.
 */
package app.dispatch;

public final class WaffleCrosspostEntryPointProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider waffleCrosspostEntryPointManagerLazy;

    public WaffleCrosspostEntryPointProvider(LazyProvider waffleCrosspostEntryPointManagerLazy) {
        super(0);
        this.waffleCrosspostEntryPointManagerLazy = waffleCrosspostEntryPointManagerLazy;
    }

    @Override
    public Object invoke() {
        return this.waffleCrosspostEntryPointManagerLazy.get();
    }
}
