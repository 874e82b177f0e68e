package app.dispatch;

import java.util.Arrays;

public final class HashHelper {
    private HashHelper() {
    }

    /** A hash of the values in their order: the same values in another order hash differently. */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
