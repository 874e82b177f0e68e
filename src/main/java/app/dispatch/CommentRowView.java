/*
 * A frame layout whose getActivity asks ActivityFinder for the activity behind its context and
 * casts it to DialogHostActivity, so any other host type throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.widget.FrameLayout;

/** A comment row. */
public class CommentRowView extends FrameLayout {
    public CommentRowView(Context context) {
        super(context);
    }

    public DialogHostActivity getActivity() {
        return (DialogHostActivity) ActivityFinder.findActivity(getContext());
    }
}
