package app.dispatch;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    /** Sorts the list in place; equal items keep their order. */
    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
