package app.dispatch;

/** Tells whether two list items are the same item, and whether they show the same. */
public final class ListItemComparator {
    public static final ListItemComparator INSTANCE = new ListItemComparator();

    /** The same id; with sameText, the same text too. */
    public boolean isSameItem(ListItem item, ListItem item2, boolean sameText) {
        return NullCheckHelper.areEqual(item.id, item2.id) && (!sameText || isContentSame(item, item2));
    }

    public boolean isContentSame(ListItem item, ListItem item2) {
        return NullCheckHelper.areEqual(item.text, item2.text);
    }
}
