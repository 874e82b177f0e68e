/*
 * Wraps a context that stays fixed for the object's lifetime.
 */
package app.dispatch;

import android.content.Context;

public class PaintSource {
    public final Context context;

    public PaintSource(Context context) {
        this.context = context;
    }
}
