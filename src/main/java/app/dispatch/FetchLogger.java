package app.dispatch;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/** Logs a fetch: when its first response came, and how many fetches failed. */
public class FetchLogger {
    public Long tracker;
    public final AtomicInteger fetchErrorCount = new AtomicInteger();

    public static Long createTracker(FetchLogger logger) {
        return SystemClock.elapsedRealtime();
    }
}
