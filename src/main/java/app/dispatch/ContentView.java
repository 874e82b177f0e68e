package app.dispatch;

import android.content.Context;

/** A row that shows a message's content. */
public class ContentView extends ClickableRowView {
    public ContentView(Context context) {
        super(context);
    }
}
