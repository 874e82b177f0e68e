package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;

/** A gesture detector, or the lazy value that makes it, with the tag that its holder knows it by. */
public class GestureHolder extends TaggedValue {
    /** The detector when it was given as one, else null (the value makes it when asked). */
    public final GestureDetector detector;

    public GestureHolder(Context context, DispatchHost host) {
        this(new HostGestureDetectorFactory(context, host).invoke(), 0);
    }

    public GestureHolder(Object detectorOrLazy, int tag) {
        super(detectorOrLazy, tag);
        this.detector = detectorOrLazy instanceof GestureDetector ? (GestureDetector) detectorOrLazy : null;
    }
}
