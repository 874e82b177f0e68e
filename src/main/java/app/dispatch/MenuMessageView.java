package app.dispatch;

import android.content.Context;

/** A row with a menu of actions; its click handler comes through clickHandlerProvider. */
public class MenuMessageView extends MessageView {
    public MenuMessageView(Context context, int gestureMode) {
        super(context, gestureMode);
    }
}
