package app.dispatch;

import android.view.View;

public final class VisibilityHelpers {
    private VisibilityHelpers() {
    }

    /** VISIBLE for a non-zero shown, else GONE. */
    public static int visibilityFor(int shown) {
        return shown != 0 ? View.VISIBLE : View.GONE;
    }
}
