package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/** The registered account, as registration stored it. */
public class AccountInfo {
    public final SharedPreferences preferences;

    public AccountInfo(Context context) {
        preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /** The account's phone number; null before registration. */
    public String getUserId() {
        return preferences.getString("user_id", null);
    }
}
