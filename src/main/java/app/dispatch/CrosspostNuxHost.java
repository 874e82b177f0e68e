package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/** Cross-posting intros; how often each was seen is kept in the app's preferences. */
public class CrosspostNuxHost {
    public final Context context;
    public final LazyValue autoSeenCount = LazyFactory.lazy(new FbAutoXpostNuxSeenCounter(this));
    public final LazyValue manualSeenCount = LazyFactory.lazy(new FbManualXpostNuxSeenCounter(this));

    public CrosspostNuxHost(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(CrosspostNuxHost host) {
        return PreferencesFactory.openDefault(host.context);
    }
}
