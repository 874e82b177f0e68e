package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;

public final class ColorStateListFactory {
    private ColorStateListFactory() {
    }

    /** The list's first attached child, or null when it shows none. */
    public static View fetchChild(RecyclerView recyclerView) {
        return recyclerView.getChildAt(0);
    }

    public static String getStringArg(Bundle args, String key) {
        return args.getString(key);
    }
}
