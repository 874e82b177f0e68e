/*
 * Reads config 8686 directly from the holder's abPropsManager through ConfigReader each time
 * invoke runs, with no value cached here.
 */
package app.dispatch;

public final class ConfigLongProvider extends LambdaBase implements ZeroArgFunction {
    public final ContactListHolder holder;

    public ConfigLongProvider(ContactListHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ConfigReader.readConfig(this.holder.abPropsManager, 8686);
    }
}
