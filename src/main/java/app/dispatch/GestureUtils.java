package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Gesture listener that hands taps and long presses of a view to a row's action. */
public class GestureUtils extends GestureDetector.SimpleOnGestureListener {
    public final View view;
    public final ClickableAction action;

    public GestureUtils(View view, ClickableAction action) {
        this.view = view;
        this.action = action;
    }

    /** A new detector over the row's actions of the given type, for touches on view. */
    public static GestureDetector create(Context context, Object row, View view, int type) {
        return ViewObjectProvider.createGestureDetector(context, view, row, type);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        action.dispatchClick(view);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (action.performLongClick()) {
            view.performHapticFeedback(0);
        }
    }
}
