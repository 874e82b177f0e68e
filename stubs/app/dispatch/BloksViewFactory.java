/*
 * Stand-in for the Bloks engine's renderer, an outside engine that this slice has not: it gives
 * the empty view that the engine would draw the screen into.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public final class BloksViewFactory {
    private BloksViewFactory() {
    }

    public static View create(Activity activity, BloksRenderContext context, BloksHostFactory hosts, Map modules) {
        return new FrameLayout(activity);
    }
}
