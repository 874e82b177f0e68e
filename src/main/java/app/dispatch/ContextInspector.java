package app.dispatch;

import android.content.Context;

import shared.BaseContextChecker;

public final class ContextInspector {
    private ContextInspector() {
    }

    /** The same check as BaseContextChecker.isBaseContext, under the music sheets' name. */
    public static boolean isCustom(Context context) {
        return BaseContextChecker.isBaseContext(context);
    }
}
