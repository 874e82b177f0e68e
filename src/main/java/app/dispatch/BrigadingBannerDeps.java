package app.dispatch;

import android.content.Context;

/** What the banners take from the app. */
public class BrigadingBannerDeps {
    public final Context context;

    public BrigadingBannerDeps(Context context) {
        this.context = context;
    }
}
