package app.dispatch;

import android.util.SparseIntArray;

/** Counts the clicks on tracked views by click code. */
public class ClickLog {
    public final SparseIntArray counts = new SparseIntArray();

    public synchronized void record(int code) {
        counts.put(code, counts.get(code) + 1);
    }

    public synchronized int count(int code) {
        return counts.get(code);
    }
}
