package app.dispatch;

import android.content.Context;

/** A row of several messages, each an entry that can be selected on its own. */
public class MultiItemConversationRow extends ConversationRowBase {
    public MultiItemConversationRow(Context context) {
        super(context);
    }

    public void onEntrySelectionChanged(FMessage message, int change) {
        invalidate();
    }
}
