package app.dispatch;

import android.os.Bundle;

public final class DialogTextUtils {
    private DialogTextUtils() {
    }

    public static String readString(Bundle args, String key) {
        return args.getString(key);
    }
}
