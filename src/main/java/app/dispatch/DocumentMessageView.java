/*
 * A message row for documents, with a static accessor that returns the row's click handler.
 */
package app.dispatch;

import android.content.Context;

/** A document row. */
public class DocumentMessageView extends MessageView {
    public DocumentMessageView(Context context) {
        super(context);
    }

    public static ClickHandler getClickHandler(DocumentMessageView row) {
        return row.clickHandler;
    }
}
