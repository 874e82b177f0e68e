package app.dispatch;

/** A grid size: spacing as a dimen resource, columns and rows. */
public class CallSize {
    public final int spacingRes;
    public final int columnCount;
    public final int rowCount;

    public CallSize(int spacingRes, int columnCount, int rowCount) {
        this.spacingRes = spacingRes;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }
}
