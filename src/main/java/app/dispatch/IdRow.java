/*
 * A list row whose equality and hash depend only on its id and type, so two rows with the same
 * pair count as one.
 */
package app.dispatch;

/** A row known by its id and type. */
public class IdRow extends ListRow {
    public final long rowId;
    public final int rowType;

    public IdRow(long rowId, int rowType) {
        this.rowId = rowId;
        this.rowType = rowType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IdRow && ((IdRow) o).rowId == rowId && ((IdRow) o).rowType == rowType;
    }

    @Override
    public int hashCode() {
        // For example, id 5 and type 2 hash to 5 * 31 + 2 = 157.
        return Long.hashCode(rowId) * 31 + rowType;
    }
}
