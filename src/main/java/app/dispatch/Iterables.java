package app.dispatch;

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
        list.sort(comparator);
        return list;
    }
}
