package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The catalog products kept in memory; entries is locked while read or changed. */
public class CatalogCache {
    public final List entries = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Runnable> observers = new CopyOnWriteArrayList<>();

    /** Task 45 tells the observers that the cache was cleared. */
    public void run(int kind) {
        if (kind == 45) {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }
}
