package app.dispatch;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The ML models loaded in memory. */
public class ModelManager {
    public final List<Closeable> loaded = new ArrayList<>();

    public synchronized void release() {
        for (Closeable model : loaded) {
            try {
                model.close();
            } catch (IOException ignored) {
                // A model that fails to close is dropped all the same.
            }
        }
        loaded.clear();
    }
}
