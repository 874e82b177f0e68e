package app.dispatch;

import android.view.View;

public final class ViewHolderHelper {
    private ViewHolderHelper() {
    }

    public static void addOnLayoutListener(View view, View.OnLayoutChangeListener listener) {
        view.addOnLayoutChangeListener(listener);
    }
}
