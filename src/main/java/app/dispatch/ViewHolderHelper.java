package app.dispatch;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHolderHelper {
    private ViewHolderHelper() {
    }

    public static void addOnLayoutListener(View view, View.OnLayoutChangeListener listener) {
        view.addOnLayoutChangeListener(listener);
    }

    /** The child of the given id; throws IllegalArgumentException when the view has none. */
    public static View findView(View itemView, int id) {
        return ViewCompat.requireViewById(itemView, id);
    }

    public static View requireView(View view, int id) {
        return ViewCompat.requireViewById(view, id);
    }
}
