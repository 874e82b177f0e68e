/*
 * List helpers: map entries as ItemPair objects, and index reads that give null instead of
 * throwing.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListUtils {
    private ListUtils() {
    }

    // A map's entries as key/value pairs, in the map's order.
    public static List toList(Map map) {
        ArrayList list = new ArrayList(map.size());
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            list.add(new ItemPair(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    public static Object getOrNull(List list, int index) {
        // A negative or too large index gives null, the same as a stored null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
