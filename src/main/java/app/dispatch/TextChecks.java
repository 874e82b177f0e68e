package app.dispatch;

import android.text.TextUtils;

public final class TextChecks {
    private TextChecks() {
    }

    /** Whether the text has any characters. */
    public static boolean isValid(String text) {
        return !TextUtils.isEmpty(text);
    }
}
