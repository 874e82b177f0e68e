package app.dispatch;

/** Saves whether each business has the intent feature on. */
public class BizIntentStore {
    public final BizIntentNameHolder contextProvider;
    public final UnaryFunction onFetched = new BizIntentPrefsWriter(this);

    public BizIntentStore(BizIntentNameHolder contextProvider) {
        this.contextProvider = contextProvider;
    }
}
