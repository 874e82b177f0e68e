package app.dispatch;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Bloks screens and components kept in memory, with the time each was put. */
public class BkCache {
    private final Map<BkCacheKey, Object[]> entries = new ConcurrentHashMap<>();

    public void put(BkCacheKey key, Object value) {
        entries.put(key, new Object[]{value, SystemClock.elapsedRealtime()});
    }

    /** The value, or null when absent or older than maxAgeMillis; 0 takes any age. The tag names the reader. */
    public Object load(BkCacheKey key, String tag, long maxAgeMillis) {
        Object[] entry = entries.get(key);
        if (entry == null || (maxAgeMillis > 0 && SystemClock.elapsedRealtime() - (Long) entry[1] > maxAgeMillis)) {
            return null;
        }
        return entry[0];
    }
}
