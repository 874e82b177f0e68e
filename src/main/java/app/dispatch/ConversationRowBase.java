package app.dispatch;

import android.content.Context;

/** A conversation row; selectionController is the conversation's selection. */
public class ConversationRowBase extends GestureView {
    public MessageSelectionController selectionController;

    public ConversationRowBase(Context context) {
        super(context);
    }
}
