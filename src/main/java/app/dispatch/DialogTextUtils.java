/*
 * Reads and writes string arguments in a dialog's bundle.
 */
package app.dispatch;

import android.os.Bundle;

public final class DialogTextUtils {
    private DialogTextUtils() {
    }

    public static String readString(Bundle args, String key) {
        return args.getString(key);
    }

    public static void putMessageKey(Bundle args, Object key) {
        // The key is stored as its string form, so a null key becomes the text "null".
        args.putString("message_key", String.valueOf(key));
    }
}
