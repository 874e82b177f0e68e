package app.dispatch;

import com.lanvedor.util.Log;

/** Writes performance markers (a start, named points, an end with its outcome) to the perf log. */
public class PerfLogger {
    public void markerStart(int markerId) {
        Log.i("perf/" + markerId + " start");
    }

    public void markerPoint(int markerId, String name) {
        Log.i("perf/" + markerId + " " + name);
    }

    public void markerEnd(int markerId, short outcome) {
        Log.i("perf/" + markerId + " end " + outcome);
    }
}
