package app.dispatch;

import java.util.Collection;

public final class ListHelper {
    private ListHelper() {
    }

    /** Adds the row of this entry kind (a header, recent searches, categories, a "more" row) to the entries. */
    public static void addEntries(CallFlowController controller, Collection entries, int entryKind) {
        entries.add(new ListItem(entryKind, null));
    }
}
