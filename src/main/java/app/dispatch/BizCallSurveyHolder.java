package app.dispatch;

import android.content.Context;

/** Business call surveys; their store opens on first use. */
public class BizCallSurveyHolder {
    public final Context context;
    public final LazyValue store = LazyFactory.lazy(new BizCallSurveyStoreProvider(this));

    public BizCallSurveyHolder(Context context) {
        this.context = context;
    }
}
