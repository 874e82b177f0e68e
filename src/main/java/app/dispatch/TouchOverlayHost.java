package app.dispatch;

import android.view.View;

/** The screen under a text overlay; fallbackTouchListener takes the touches no input takes. */
public class TouchOverlayHost {
    public final View.OnTouchListener fallbackTouchListener;

    public TouchOverlayHost(View.OnTouchListener fallbackTouchListener) {
        this.fallbackTouchListener = fallbackTouchListener;
    }
}
