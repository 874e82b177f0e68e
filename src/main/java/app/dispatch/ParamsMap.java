package app.dispatch;

import java.util.LinkedHashMap;

/** The parameters of a request, filled in by the request's builder functions. */
public class ParamsMap extends LinkedHashMap<String, Object> {
    // Puts value under key and hands the map on.
    public static ParamsMap wrap(ParamsMap map, Object value, String key) {
        map.put(key, value);
        return map;
    }
}
