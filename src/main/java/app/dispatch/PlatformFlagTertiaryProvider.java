/*
 * Does the same lookup as the other platform flag providers, with id 11503: the holder's
 * abPropsSource is resolved to an AbPropsManager, which is then read under AbPropsKey.DEFAULT.
 */
package app.dispatch;

public final class PlatformFlagTertiaryProvider extends LambdaBase implements ZeroArgFunction {
    public final FlagHolder holder;

    public PlatformFlagTertiaryProvider(FlagHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        AbPropsManager abPropsManager = AbProviderHolder.resolveAbProps(this.holder.abPropsSource);
        return AbPropsManager.readFlagValue(AbPropsKey.DEFAULT, abPropsManager, 11503);
    }
}
