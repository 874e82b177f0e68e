/*
 * Returns the object from xFamilyGatingLazy, calling get on every invoke rather than storing it.
 */
package app.dispatch;

public final class XFamilyGatingProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider xFamilyGatingLazy;

    public XFamilyGatingProvider(LazyProvider xFamilyGatingLazy) {
        super(0);
        this.xFamilyGatingLazy = xFamilyGatingLazy;
    }

    @Override
    public Object invoke() {
        return this.xFamilyGatingLazy.get();
    }
}
