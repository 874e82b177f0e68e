package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The AB props: switches by id, as the config sync last stored them. An id never stored is off.
 */
public class AbPropsManager {
    public final SharedPreferences prefs;

    public AbPropsManager(Context context) {
        prefs = context.getSharedPreferences("ab_props", Context.MODE_PRIVATE);
    }

    /** Whether switch id is on. The key names the config group; all groups share this store. */
    public static boolean isEnabled(AbPropsKey key, AbPropsManager abProps, int id) {
        return abProps.prefs.getBoolean(String.valueOf(id), false);
    }
}
