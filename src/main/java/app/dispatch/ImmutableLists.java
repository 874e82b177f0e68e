/*
 * Wraps a snapshot copy of the collection, so later changes to the source do not show.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.Collection;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static ReadOnlyList copyOf(Collection items) {
        return new ReadOnlyList<>(new ArrayList<>(items));
    }
}
