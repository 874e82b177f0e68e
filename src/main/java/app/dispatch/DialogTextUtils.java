package app.dispatch;

import android.os.Bundle;

public final class DialogTextUtils {
    private DialogTextUtils() {
    }

    public static void putMessageKey(Bundle args, Object key) {
        args.putString("message_key", String.valueOf(key));
    }
}
