/*
 * Pairs a list item with a mutable selected flag, false at first.
 */
package app.dispatch;

public class ListRowData {
    public final Object item;
    public boolean selected;

    public ListRowData(Object item) {
        this.item = item;
    }
}
