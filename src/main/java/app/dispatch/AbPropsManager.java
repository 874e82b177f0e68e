package app.dispatch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's AB props store: a value per prop id, set from the server's config, else the id's default. */
public class AbPropsManager implements Config {
    static final Map<Integer, Object> DEFAULTS = new HashMap<>();
    static {
        for (int flag : new int[]{56, 9774, 11492, 11493, 11503, 13030, 13043}) {
            DEFAULTS.put(flag, false);
        }
        DEFAULTS.put(2822, 0);
        DEFAULTS.put(8686, 0L);
        DEFAULTS.put(8817, "");
        DEFAULTS.put(11497, 0);
        // How long an image with a song plays on status, in ms.
        DEFAULTS.put(9162, 15000);
    }

    private final Map<Integer, Object> values = new ConcurrentHashMap<>();

    @Override
    public Object get(int id) {
        Object value = values.get(id);
        return value != null ? value : DEFAULTS.get(id);
    }

    public void set(int id, Object value) {
        values.put(id, value);
    }

    public static boolean isEnabled(AbPropsKey key, Config config, int id) {
        return Boolean.TRUE.equals(config.get(id));
    }

    public static Object readFlagValue(AbPropsKey key, AbPropsManager abProps, int id) {
        return abProps.get(id);
    }

    /** The int value of a prop; 0 when it has none. */
    public static int getInt(AbPropsKey key, Config config, int id) {
        Object value = config.get(id);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public boolean isEnabled(int id) {
        return Boolean.TRUE.equals(get(id));
    }
}
