package app.dispatch;

import android.view.View;

/** An entry of a multi-item row and its selection mark. */
public class MultiItemRowEntry {
    public final MultiItemConversationRow parentRow;
    public final FMessage rowMessage;
    public final View selectionView;

    public MultiItemRowEntry(MultiItemConversationRow parentRow, FMessage rowMessage, View selectionView) {
        this.parentRow = parentRow;
        this.rowMessage = rowMessage;
        this.selectionView = selectionView;
    }

    /** Shows the selection mark while the conversation selects messages. */
    public static void refreshSelection(MultiItemRowEntry entry) {
        entry.selectionView.setVisibility(entry.parentRow.selectionController.selected.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
