/*
 * Opens the named SharedPreferences store for a context by passing both to
 * PreferencesFactory.open.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

public final class StoreFactory {
    private StoreFactory() {
    }

    public static SharedPreferences getStore(Context context, String name) {
        return PreferencesFactory.open(context, name);
    }
}
