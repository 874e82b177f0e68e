/*
 * Opens the shared preferences file of the given name by passing the context and name straight to
 * PreferencesFactory.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

public final class NamedInstanceFactory {
    private NamedInstanceFactory() {
    }

    public static SharedPreferences create(Context context, String name) {
        return PreferencesFactory.open(context, name);
    }
}
