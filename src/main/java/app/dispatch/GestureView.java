package app.dispatch;

import android.content.Context;
import android.widget.FrameLayout;

/** A row that handles its own taps: clickHandlerProvider gives its click handler. */
public class GestureView extends FrameLayout {
    public ClickHandler clickHandler;
    public final LazyProvider clickHandlerProvider = () -> clickHandler;

    /** The row whose actions its gestures run: itself unless set. */
    public Object gestureListener = this;

    public GestureView(Context context) {
        super(context);
    }
}
