package app.dispatch;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

public final class ListFactory {
    private ListFactory() {
    }

    /** An empty list with room for as many items as the collection has. */
    public static AbstractCollection newCollectionFor(Collection items) {
        return new ArrayList(items.size());
    }
}
