/*
 * Helpers that copy iterables and collections into new lists or sets, and that search an iterable
 * by equality.
 */
package app.dispatch;

import java.util.Set;

import java.util.LinkedHashSet;

import java.util.Collection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Iterables {
    private Iterables() {
    }

    public static List toSortedList(Iterable iterable, Comparator comparator) {
        List list = new ArrayList();
        for (Object o : iterable) {
            list.add(o);
        }
        // Only the copy is sorted and the source stays as it was; a null comparator sorts by
        // natural order.
        list.sort(comparator);
        return list;
    }

    public static ArrayList copyList(Collection items) {
        return new ArrayList(items);
    }

    /** The items as a set in their order, duplicates once. */
    public static Set toSet(Collection items) {
        return new LinkedHashSet(items);
    }

    public static boolean contains(Iterable iterable, Object item) {
        for (Object o : iterable) {
            // Objects.equals lets a null item be searched for, and it matches a null element.
            if (java.util.Objects.equals(o, item)) {
                return true;
            }
        }
        return false;
    }
}
