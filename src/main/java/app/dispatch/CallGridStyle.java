package app.dispatch;

/** Spacing (px) and the grid's column and row counts. */
public class CallGridStyle {
    public int spacing;
    public int columnCount;
    public int rowCount;
}
