package app.dispatch;

import android.os.Build;

/**
 * Whether the platform keeps a camera's virtual display working across a change of its frame size
 * (VirtualDisplay.resize with a new surface, API 29 and later).
 */
public final class VersionGate {
    private VersionGate() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
