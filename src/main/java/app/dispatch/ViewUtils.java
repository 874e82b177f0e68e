package app.dispatch;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Lays the view out again and redraws it. */
    public static void refresh(View view) {
        view.requestLayout();
        view.invalidate();
    }
}
