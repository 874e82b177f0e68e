package app.dispatch;

import java.util.Arrays;

/** Compares the parts of list rows that the filtered list's diff looks at. */
public final class RowComparator {
    public static final RowComparator INSTANCE = new RowComparator();

    public boolean isSameBody(ListRow row, ListRow row2, boolean ignoreCase) {
        return ignoreCase && row.body != null ? row.body.equalsIgnoreCase(row2.body) : NullCheckHelper.areEqual(row.body, row2.body);
    }

    /** Same text and the same rich parts: a section's attachment, a row's content and media. */
    public boolean isSameSpec(ListRow row, ListRow row2) {
        return isSameBody(row, row2, false) && Arrays.equals(partsOf(row), partsOf(row2));
    }

    public static boolean isSameKind(ContentRow row, ContentRow row2) {
        return row.kind == row2.kind;
    }

    private static Object[] partsOf(ListRow row) {
        if (row instanceof SectionRow) {
            return new Object[] {((SectionRow) row).attachment};
        }
        Object media = row instanceof MediaContentRow ? ((MediaContentRow) row).mediaInfo : null;
        return new Object[] {((ContentRow) row).content, media};
    }
}
