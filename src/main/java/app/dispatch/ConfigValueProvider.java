/*
 * Resolves an AbPropsManager from the holder's abPropsSource with AbProviderHolder.resolveAbProps,
 * then reads config 2822 from it through ConfigReader on each invoke.
 */
package app.dispatch;

public final class ConfigValueProvider extends LambdaBase implements ZeroArgFunction {
    public final ConfigHolder holder;

    public ConfigValueProvider(ConfigHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ConfigReader.readConfig(AbProviderHolder.resolveAbProps(this.holder.abPropsSource), 2822);
    }
}
