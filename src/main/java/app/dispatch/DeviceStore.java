package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The companion devices linked to the account, as the pairing server last listed them, and their settings. */
public class DeviceStore {
    public final Prefs prefs;
    public List<LinkedDevice> devices = new ArrayList<>();
    // Set to the new list each time it is replaced; the linked-devices screens refresh on it.
    public final SessionRef changed = new SessionRef();

    public DeviceStore(Context context) {
        prefs = new Prefs(PreferencesFactory.open(context, "companion_devices"));
    }

    public void setDevices(List<LinkedDevice> list) {
        devices = new ArrayList<>(list);
        changed.update(devices);
    }

    /** The device with this raw jid, or null. */
    public LinkedDevice find(String rawJid) {
        for (LinkedDevice device : devices) {
            if (device.jid.rawString.equals(rawJid)) {
                return device;
            }
        }
        return null;
    }

    /** The devices' int settings; 0 when unset. */
    public static class Prefs extends PreferencesUtils {
        public Prefs(SharedPreferences preferences) {
            super(preferences);
        }

        public int getInt(String key) {
            return preferences.getInt(key, 0);
        }
    }
}
