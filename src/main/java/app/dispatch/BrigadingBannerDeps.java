package app.dispatch;

import android.content.Context;

/** What the brigading banner needs of the app: its context. */
public class BrigadingBannerDeps {
    public final Context context;

    public BrigadingBannerDeps(Context context) {
        this.context = context;
    }
}
