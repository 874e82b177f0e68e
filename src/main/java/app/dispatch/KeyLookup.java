package app.dispatch;

import java.util.List;

import java.util.Iterator;

import java.util.Arrays;
import java.util.HashSet;

public final class KeyLookup {
    private KeyLookup() {
    }

    // Puts the last value in its slot and gives the set of all slots.
    public static HashSet buildByteSet(byte last, Byte[] values, int index) {
        values[index] = last;
        return new HashSet(Arrays.asList(values));
    }

    // Puts the attribute name in its slot of a lookup path; gives the least length of the value.
    public static Long keyFor(String name, String[] path, int index) {
        path[index] = name;
        return 1L;
    }

    /** Adds the iterator's next item to the list. */
    public static void addFrom(List list, Iterator iterator) {
        list.add(iterator.next());
    }
}
