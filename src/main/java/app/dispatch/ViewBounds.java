package app.dispatch;

import android.graphics.Point;
import android.view.View;

public final class ViewBounds {
    private ViewBounds() {
    }

    public static void refresh(View view) {
        view.requestLayout();
    }

    /** True when the point, in the view's parent coordinates, lies on the view. */
    public static boolean contains(Point point, View view) {
        return point.x >= view.getLeft() && point.x < view.getRight() && point.y >= view.getTop() && point.y < view.getBottom();
    }

    /** The view's bounds in its window. */
    public static android.graphics.Rect getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
