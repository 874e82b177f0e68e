package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

/** The named values of a request; flags are its options. */
public class MutableFieldHolder {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final int flags;

    public MutableFieldHolder(int flags) {
        this.flags = flags;
    }
}
