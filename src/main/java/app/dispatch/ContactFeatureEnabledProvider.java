/*
 * Returns true only when two checks under AbPropsKey.DEFAULT both pass, first property 56 and then
 * property 9774, each against its own Config built from the same abPropsHolder.
 */
package app.dispatch;

public final class ContactFeatureEnabledProvider extends LambdaBase implements ZeroArgFunction {
    public final FeatureFlagHolder holder;

    public ContactFeatureEnabledProvider(FeatureFlagHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        boolean enabled;
        Config config = CryptoUtils.toConfig(this.holder.abPropsHolder);
        AbPropsKey abPropsKey = AbPropsKey.DEFAULT;
        boolean baseEnabled = AbPropsManager.isEnabled(abPropsKey, config, 56);
        enabled = false;
        // The second Config is built and 9774 is checked only after 56 passes, so when 56 is off
        // the result stays false without that lookup.
        if (baseEnabled) {
            Config secondConfig = CryptoUtils.toConfig(this.holder.abPropsHolder);
            if (AbPropsManager.isEnabled(abPropsKey, secondConfig, 9774)) {
                enabled = true;
            }
        }
        return enabled;
    }
}
