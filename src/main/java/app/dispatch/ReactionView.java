/*
 * A reaction message row built with gesture mode 12; reactionContentView starts as the row itself.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

/** A reaction row (gesture mode 12). */
public class ReactionView extends ReactionMessageView {
    public View reactionContentView = this;

    public ReactionView(Context context) {
        super(context, 12);
    }
}
