package app.dispatch;

import android.view.View;

public final class ViewBounds {
    private ViewBounds() {
    }

    public static void refresh(View view) {
        view.requestLayout();
    }
}
