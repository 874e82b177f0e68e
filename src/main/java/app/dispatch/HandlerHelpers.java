package app.dispatch;

import android.os.Handler;

public final class HandlerHelpers {
    private HandlerHelpers() {
    }

    /** The main thread's handler that the lazy value holds. */
    public static Handler getMainThread(LazyValue mainThread) {
        return (Handler) mainThread.getValue();
    }
}
