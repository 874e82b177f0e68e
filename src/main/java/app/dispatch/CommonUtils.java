package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static ViewGroup.MarginLayoutParams marginLayoutParamsOf(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** How many items the list has beyond the first max, 0 if none. */
    public static int excessCount(List list, int max) {
        return Math.max(0, list.size() - max);
    }
}
