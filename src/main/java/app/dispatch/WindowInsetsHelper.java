/*
 * Creates one WindowInsetsControllerCompat for a window and its view when built, and exposes it
 * for controlling the system bars.
 */
package app.dispatch;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** The insets controller of a window. */
public final class WindowInsetsHelper {
    public final WindowInsetsControllerCompat controller;

    /**
     * The compat constructor takes the window first, then the view.
     */
    public WindowInsetsHelper(View view, Window window) {
        controller = new WindowInsetsControllerCompat(window, view);
    }
}
