/*
 * Reads a flag from the source's featureSource with ActivityIntentHelper.readFlag and puts it in a
 * new BooleanHolder, so each invoke yields a fresh holder.
 */
package app.dispatch;

public final class ConfigFlagWrapperProvider extends LambdaBase implements ZeroArgFunction {
    public final ConfigSource source;

    public ConfigFlagWrapperProvider(ConfigSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        return new BooleanHolder(ActivityIntentHelper.readFlag(this.source.featureSource));
    }
}
