package app.dispatch;

/** Business intents; their store opens on first use. */
public class BizIntentHolder {
    public final PreferencesFactory preferencesFactory;
    public final LazyValue store = LazyFactory.lazy(new BizIntentStoreProvider(this));

    public BizIntentHolder(PreferencesFactory preferencesFactory) {
        this.preferencesFactory = preferencesFactory;
    }
}
