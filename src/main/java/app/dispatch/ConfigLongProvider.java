package app.dispatch;

import java.util.List;

public final class ConfigLongProvider extends LambdaBase implements ZeroArgFunction {
    public final ContactListHolder holder;

    public ConfigLongProvider(ContactListHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ContactListHolder contactListHolder = this.holder;
        List list = CommonConstants.DEFAULT_LIST;
        // Reads config 8686 from the holder's abPropsManager; the result is not cached between
        // calls.
        return ConfigReader.readConfig(contactListHolder.abPropsManager, 8686);
    }
}
