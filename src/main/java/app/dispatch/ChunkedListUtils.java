package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedListUtils {
    private ChunkedListUtils() {
    }

    // The first count elements (all of them when there are fewer).
    public static List transform(List list, int count) {
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }
}
