package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedListUtils {
    private ChunkedListUtils() {
    }

    // The first count elements (all of them when there are fewer).
    public static List transform(Object items, int count) {
        List list = (List) items;
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }
}
