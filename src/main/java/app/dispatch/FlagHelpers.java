/*
 * Reads an AtomicBoolean's current value with volatile semantics.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHelpers {
    private FlagHelpers() {
    }

    public static boolean isSet(AtomicBoolean flag) {
        return flag.get();
    }
}
