package app.dispatch;

import android.content.Context;

/** A reaction row; the second message is the one reacted to. */
public class ReactionMessageView extends MessageView {
    public ReactionMessageView(Context context, int gestureMode) {
        super(context, gestureMode);
    }

    public FMessage getSecondaryFMessage() {
        return relatedMessage;
    }
}
