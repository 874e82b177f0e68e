package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static View requireView(View itemView, int id) {
        return ViewHolderHelper.findView(itemView, id);
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static void setArrayValue(Object[] array, int value, int index) {
        array[index] = value;
    }

    public static Integer defaultInteger() {
        return 0;
    }

    /** The layout inflated with the parent's layout params, not attached to it. */
    public static View inflate(LayoutInflater inflater, View parent, int layoutId) {
        return inflater.inflate(layoutId, (ViewGroup) parent, false);
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
