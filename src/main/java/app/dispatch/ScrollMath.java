package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

public final class ScrollMath {
    private ScrollMath() {
    }

    /** Sets the left and top padding; right and bottom stay. */
    public static void setPaddingOnView(View view, int left, int top) {
        view.setPadding(left, top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static ViewGroup getGroup(View view) {
        return (ViewGroup) view.getParent();
    }

    /** The scroll offset that the lazy value holds, as a float. */
    public static float getValue(ValueSupplier value) {
        return ((Number) value.get()).floatValue();
    }
}
