package app.dispatch;

import android.content.Context;

/** A poll row; the second message is the poll. */
public class PollMessageView extends MessageView {
    public PollMessageView(Context context, int gestureMode) {
        super(context, gestureMode);
    }

    public FMessage getSecondaryFMessage() {
        return relatedMessage;
    }
}
