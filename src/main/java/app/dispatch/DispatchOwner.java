/*
 * Frame view that passes every touch event to a gesture detector held in a lazy value built by
 * OwnerGestureDetectorFactory from this view. The quoted-message row it targets is fixed at
 * construction and can be read through resolveTarget.
 */
package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A view that hands its touches to its target, a quoted-message row. */
public class DispatchOwner extends FrameLayout {
    public final QuotedMessageView target;
    public final LazyValue detector = LazyFactory.lazy(new OwnerGestureDetectorFactory(getContext(), this));

    public DispatchOwner(Context context, QuotedMessageView target) {
        super(context);
        this.target = target;
    }

    public static QuotedMessageView resolveTarget(DispatchOwner owner) {
        return owner.target;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Whether the touch counts as consumed is whatever the detector reports.
        return ((GestureDetector) detector.getValue()).onTouchEvent(event);
    }
}
