package app.dispatch;

import com.lanvedor.util.Log;

/** Writes performance markers (named points, an end with its outcome; MarkerLogger starts one) to the perf log. */
public class PerfLogger {
    public void markerPoint(int markerId, String name) {
        Log.i("perf/" + markerId + " " + name);
    }

    public void markerEnd(int markerId, short outcome) {
        Log.i("perf/" + markerId + " end " + outcome);
    }
}
