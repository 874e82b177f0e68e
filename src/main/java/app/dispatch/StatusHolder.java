package app.dispatch;

import android.content.Context;

/** Status updates; their preferences open on first use. */
public class StatusHolder {
    public final Context context;
    public final LazyValue prefs = LazyFactory.lazy(new StatusPrefsProvider(this));

    public StatusHolder(Context context) {
        this.context = context;
    }
}
