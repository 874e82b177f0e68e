/*
 * One method, handleTouch, that takes a MotionEvent and returns a boolean.
 */
package app.dispatch;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean handleTouch(MotionEvent event);
}
