package app.dispatch;

import java.util.HashMap;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static void putIndexed(Object key, HashMap map, int index) {
        map.put(key, index);
    }
}
