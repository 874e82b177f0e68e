package app.dispatch;

import com.lanvedor.util.Log;

/** Perf markers: the start of a timed operation, by marker id. */
public class MarkerLogger {
    public static void mark(Object logger, int markerId) {
        Log.i("perf/marker start " + markerId);
    }
}
