/*
 * A row that passes gesture mode 7 upward; its forward content view is the row itself.
 */
package app.dispatch;

import android.view.View;
import android.content.Context;

/** A forwarded-message row (gesture mode 7). */
public class ForwardView extends MenuMessageView {
    public View forwardContentView = this;

    public ForwardView(Context context) {
        super(context, 7);
    }
}
