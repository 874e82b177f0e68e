/*
 * Returns the object from xFamilyCrosspostEntryPointManagerLazy, calling get on every invoke
 * rather than keeping the result in this class.
 */
package app.dispatch;

public final class XFamilyCrosspostEntryPointProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider xFamilyCrosspostEntryPointManagerLazy;

    public XFamilyCrosspostEntryPointProvider(LazyProvider xFamilyCrosspostEntryPointManagerLazy) {
        super(0);
        this.xFamilyCrosspostEntryPointManagerLazy = xFamilyCrosspostEntryPointManagerLazy;
    }

    @Override
    public Object invoke() {
        return this.xFamilyCrosspostEntryPointManagerLazy.get();
    }
}
