package shared;

import android.app.Activity;
import android.content.Context;

public final class BaseContextChecker {
    private BaseContextChecker() {
    }

    /**
     * Whether a fragment's host context is not an activity's: such a fragment keeps handing out
     * its wrapped context after it is detached.
     */
    public static boolean isBaseContext(Context context) {
        return !(context instanceof Activity);
    }
}
