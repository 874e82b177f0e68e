package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that keeps ancestors from intercepting the gesture until it
 * ends (mode 0: parent, mode 3: grandparent, which also performs a click on
 * release). Other modes consume the event.
 */
public class TouchInterceptListener implements View.OnTouchListener {
    public final int mode;

    public TouchInterceptListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK keeps only the action code. Only ACTION_UP
                // lifts the request, and the request is made again on every event before it.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Not consumed, so the view's own touch handling still runs.
                return false;
            case 3:
                view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    view.performClick();
                }
                return false;
        }
        // Any other mode consumes every event, so the view itself never sees them.
        return true;
    }
}
