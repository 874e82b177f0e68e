/*
 * Makes a new, empty, mutable HashMap typed to the caller's key and value.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
