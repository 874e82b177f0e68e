package app.dispatch;

import android.content.Context;

/** A row that shows a forwarded message; the third message is the one it acts on. */
public class ForwardedMessageView extends MessageView {
    public ForwardedMessageView(Context context, int gestureMode) {
        super(context, gestureMode);
    }

    public FMessage getTertiaryFMessage() {
        return relatedMessage;
    }
}
