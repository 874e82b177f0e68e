package app.dispatch;

import android.content.Context;

/** Business intents; their store opens on first use. */
public class BizIntentNameHolder {
    public final Context context;
    public final LazyValue store = LazyFactory.lazy(new BizIntentStoreNameProvider(this));

    public BizIntentNameHolder(Context context) {
        this.context = context;
    }
}
