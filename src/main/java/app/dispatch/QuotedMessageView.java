package app.dispatch;

import android.content.Context;

/** A row that quotes another message. */
public class QuotedMessageView extends MessageView {
    public QuotedMessageView(Context context) {
        super(context);
    }
}
