package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The stored flag; false when it was never set. */
    public static boolean getBooleanPref(SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }

    public static Context getViewContext(View view) {
        return view.getContext();
    }
}
