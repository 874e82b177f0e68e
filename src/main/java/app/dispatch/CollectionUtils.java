package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collection builders. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A map of the pairs' firsts to their seconds, in order. */
    public static Map fromPairs(Pair2[] pairs) {
        Map map = new LinkedHashMap();
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
