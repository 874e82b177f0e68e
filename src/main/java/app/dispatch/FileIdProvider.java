/*
 * Makes file ids as random UUID strings, which are unique with overwhelming probability.
 */
package app.dispatch;

import java.util.UUID;

public final class FileIdProvider {
    private FileIdProvider() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
