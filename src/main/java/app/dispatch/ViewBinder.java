package app.dispatch;

import android.view.View;

public final class ViewBinder {
    private ViewBinder() {
    }

    /** Clicks on the view call target as kind says (see ClickListener). */
    public static void bind(View view, Object target, int kind) {
        view.setOnClickListener(new ClickListener(target, view, null, kind));
    }
}
