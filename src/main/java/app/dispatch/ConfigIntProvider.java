/*
 * Resolves the AB props from the source's flagSource with FlagHolder.abPropsOf, then reads config
 * 11497 from them, repeating both steps on every invoke.
 */
package app.dispatch;

public final class ConfigIntProvider extends LambdaBase implements ZeroArgFunction {
    public final ConfigSource source;

    public ConfigIntProvider(ConfigSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ConfigReader.readConfig(FlagHolder.abPropsOf(this.source.flagSource), 11497);
    }
}
