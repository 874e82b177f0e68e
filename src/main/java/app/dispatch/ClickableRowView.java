package app.dispatch;

import android.content.Context;

/** A content row whose click handler comes through clickHandlerProvider. */
public class ClickableRowView extends MessageView {
    public ClickableRowView(Context context) {
        super(context);
    }
}
