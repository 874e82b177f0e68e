/* Stand-in for the Bloks engine's render context, an outside engine that this slice has not. */
package app.dispatch;

import android.content.Context;

public class BloksRenderContext {
    public final Context context;

    public BloksRenderContext(Context context) {
        this.context = context;
    }
}
