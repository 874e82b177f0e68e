/*
 * Offers one shared, empty, immutable list as entries.
 */
package app.dispatch;

import java.util.Collections;
import java.util.List;

public final class ListRegistry {
    public static final List entries = Collections.emptyList();

    private ListRegistry() {
    }
}
