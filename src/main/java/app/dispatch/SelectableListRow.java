package app.dispatch;

/** A list row with a check view: selectionCallback answers the selection a press asks for. */
public class SelectableListRow {
    public final UnaryFunction selectionCallback;
    public final ViewFinder checkViewHolder;
    public int maxSelected = Integer.MAX_VALUE;
    public int selectedCount;

    public SelectableListRow(UnaryFunction selectionCallback, ViewFinder checkViewHolder) {
        this.selectionCallback = selectionCallback;
        this.checkViewHolder = checkViewHolder;
    }

    /** A row may always be unselected, and selected while under the limit. */
    public static boolean canSelect(SelectableListRow row, boolean selected) {
        return !selected || row.selectedCount < row.maxSelected;
    }

    public static void applySelection(ListRowData data, SelectableListRow row, boolean selected, boolean notify) {
        if (data.selected != selected) {
            row.selectedCount += selected ? 1 : -1;
        }
        data.selected = selected;
    }
}
