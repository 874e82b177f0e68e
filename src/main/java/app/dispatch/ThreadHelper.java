package app.dispatch;

import android.os.Handler;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    // Most an attribute value may hold.
    public static Long lookupA() {
        return Long.MAX_VALUE;
    }

    // Least length of a required attribute.
    public static Long lookupB() {
        return 1L;
    }

    public static Pair2 pairOf(Object first, boolean second) {
        return Pair2.of(first, second);
    }

    /** Runs the cache's task of that kind on the handler's thread. */
    public static void scheduleTask(Handler handler, CatalogCache cache, int kind) {
        handler.post(() -> cache.run(kind));
    }
}
