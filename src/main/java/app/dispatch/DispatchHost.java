package app.dispatch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A view that hands its touches to the row that its settings name (a menu row): a new
 * GestureHolder is made for the host when first touched.
 */
public class DispatchHost extends FrameLayout {
    public LazyValue settings;
    public final LazyValue gestures = LazyFactory.lazy(new GestureHolderFactory(getContext(), this));

    public DispatchHost(Context context, LazyValue settings) {
        super(context);
        this.settings = settings;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return ((GestureHolder) gestures.getValue()).detector.onTouchEvent(event);
    }
}
