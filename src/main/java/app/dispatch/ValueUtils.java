/*
 * hasItems is false both for a null collection and for an empty one.
 */
package app.dispatch;

import java.util.Collection;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean hasItems(Collection items) {
        return items != null && !items.isEmpty();
    }
}
