package app.dispatch;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowStyleHelper {
    private WindowStyleHelper() {
    }

    /** False lets the window draw behind the system bars. */
    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
