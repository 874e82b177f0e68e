/*
 * Holds the proxy address in memory and in preferences under proxy_address, loading it once at
 * construction with an empty-string default.
 */
package app.dispatch;

import android.content.SharedPreferences;

/** The user's proxy, kept in the given preferences. */
public class ProxySettings {
    public final SharedPreferences preferences;
    public String proxyAddress;

    public ProxySettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.proxyAddress = preferences.getString("proxy_address", "");
    }

    public void setProxyAddress(String address) {
        // The field changes at once, while apply writes the store in the background.
        proxyAddress = address;
        preferences.edit().putString("proxy_address", address).apply();
    }
}
