package app.dispatch;

import android.content.Context;

/** A row that reads its own touches; its gestures run its gestureListener's actions. */
public class TouchView extends GestureView {
    public TouchView(Context context) {
        super(context);
    }
}
