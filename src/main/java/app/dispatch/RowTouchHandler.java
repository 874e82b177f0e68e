/*
 * Takes a row's touch events, one MotionEvent at a time, and returns a boolean.
 */
package app.dispatch;

import android.view.MotionEvent;

public interface RowTouchHandler {
    boolean handleTouch(MotionEvent event);
}
