package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;

/** The gesture detector of a dispatch host. */
public class GestureHolder {
    public final GestureDetector detector;

    public GestureHolder(Context context, DispatchHost host) {
        this.detector = (GestureDetector) new ContextFactoryOne(context, host).invoke();
    }
}
