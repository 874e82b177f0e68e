/*
 * Resolves an AbPropsManager from the holder's abPropsSource and reads flag 11492 under
 * AbPropsKey.DEFAULT; the two sibling providers follow the same path with 11493 and 11503.
 */
package app.dispatch;

public final class PlatformFlagProvider extends LambdaBase implements ZeroArgFunction {
    public final PlatformConfigHolder holder;

    public PlatformFlagProvider(PlatformConfigHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        AbPropsManager abPropsManager = AbProviderHolder.resolveAbProps(this.holder.abPropsSource);
        return AbPropsManager.readFlagValue(AbPropsKey.DEFAULT, abPropsManager, 11492);
    }
}
