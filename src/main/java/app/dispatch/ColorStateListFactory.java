package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorStateListFactory {
    private ColorStateListFactory() {
    }

    /** The list's first attached child, or null when it shows none. */
    public static View fetchChild(RecyclerView recyclerView) {
        return recyclerView.getChildAt(0);
    }
}
