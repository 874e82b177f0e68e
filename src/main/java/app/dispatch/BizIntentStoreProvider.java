/*
 * Fetches the biz-intent analytics preferences from the holder's preferencesFactory on each
 * invoke, using the same store name that BizIntentStoreNameProvider opens from a context.
 */
package app.dispatch;

public final class BizIntentStoreProvider extends LambdaBase implements ZeroArgFunction {
    public final BizIntentHolder holder;

    public BizIntentStoreProvider(BizIntentHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        String storeName = "com.lanvedor.biz.analytics_biz_intent_store";
        return this.holder.preferencesFactory.getPreferences(storeName);
    }
}
