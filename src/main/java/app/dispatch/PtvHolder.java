package app.dispatch;

import android.content.Context;

/** Video notes (PTV); their preferences open on first use. */
public class PtvHolder {
    public final Context context;
    public final LazyValue prefs = LazyFactory.lazy(new PtvPrefsProvider(this));

    public PtvHolder(Context context) {
        this.context = context;
    }
}
