package app.dispatch;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Files cached on disk by key; store tells which keys are kept beyond the cache. */
public class MapCache {
    public final HashMap<Object, File> entries = new HashMap<>();
    public final Store store;
    public final long maxAgeMs;

    public MapCache(Store store, long maxAgeMs) {
        this.store = store;
        this.maxAgeMs = maxAgeMs;
    }

    /** Drops the entries older than maxAgeMs and deletes their files. */
    public static void evictExpired(MapCache cache) {
        long oldest = System.currentTimeMillis() - cache.maxAgeMs;
        for (Iterator<Map.Entry<Object, File>> it = cache.entries.entrySet().iterator(); it.hasNext(); ) {
            File file = it.next().getValue();
            if (file.lastModified() < oldest) {
                FileUtils.deleteFile(file);
                it.remove();
            }
        }
    }

    public interface Store {
        Object lookup(Object key);
    }
}
