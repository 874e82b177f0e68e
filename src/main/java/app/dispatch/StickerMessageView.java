package app.dispatch;

import android.content.Context;

/** A sticker row; the second message is the sticker. */
public class StickerMessageView extends MessageView {
    public StickerMessageView(Context context) {
        super(context);
    }

    public FMessage getSecondaryFMessage() {
        return relatedMessage;
    }
}
