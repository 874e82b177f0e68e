/*
 * A poll message row built with gesture mode 10; containerView starts as the row itself.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

/** A poll row (gesture mode 10). */
public class PollView extends PollMessageView {
    public View containerView = this;

    public PollView(Context context) {
        super(context, 10);
    }
}
