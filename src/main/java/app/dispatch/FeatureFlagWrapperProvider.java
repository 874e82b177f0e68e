/*
 * Reads the holder's flagSource with ActivityIntentHelper.readFlag and returns the result in a new
 * BooleanHolder on every invoke, the same way ConfigFlagWrapperProvider does.
 */
package app.dispatch;

public final class FeatureFlagWrapperProvider extends LambdaBase implements ZeroArgFunction {
    public final FeatureFlagHolder holder;

    public FeatureFlagWrapperProvider(FeatureFlagHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return new BooleanHolder(ActivityIntentHelper.readFlag(this.holder.flagSource));
    }
}
