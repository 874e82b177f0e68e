package app.dispatch;

import android.view.MotionEvent;

/** Takes presses on the selected effect. */
public interface ArEffectPressHandler {
    void onLongPress();

    void onPressTouch(MotionEvent event);
}
