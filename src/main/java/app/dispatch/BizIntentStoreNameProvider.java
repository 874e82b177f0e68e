/*
 * Opens the biz-intent analytics preferences store from the holder's context with
 * LoggerFactory.openPreferences; BizIntentStoreProvider gets the same store name from a factory
 * instead.
 */
package app.dispatch;

public final class BizIntentStoreNameProvider extends LambdaBase implements ZeroArgFunction {
    public final BizIntentNameHolder holder;

    public BizIntentStoreNameProvider(BizIntentNameHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        String storeName = "com.lanvedor.biz.analytics_biz_intent_store";
        return LoggerFactory.openPreferences(this.holder.context, storeName);
    }
}
