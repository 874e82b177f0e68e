package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedListUtils {
    private ChunkedListUtils() {
    }

    /** The list cut into lists of at most size items, in order. */
    public static List<List> transform(Object list, int size) {
        List items = (List) list;
        List<List> chunks = new ArrayList<>();
        for (int start = 0; start < items.size(); start += size) {
            chunks.add(new ArrayList(items.subList(start, Math.min(items.size(), start + size))));
        }
        return chunks;
    }

    // The first count elements (all of them when there are fewer).
    public static List transform(List list, int count) {
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }
}
