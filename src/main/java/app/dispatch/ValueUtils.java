package app.dispatch;

import java.util.Collection;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static long toLong(Object obj) {
        return ((Number) obj).longValue();
    }

    public static boolean hasItems(Collection items) {
        return items != null && !items.isEmpty();
    }
}
