/*
 * A FrameLayout whose getActivity asks ActivityFinder for the activity behind its context and
 * casts it; a host of any other type fails the cast.
 */
package com.lanvedor.conversation.comments.ui;

import android.content.Context;
import android.widget.FrameLayout;

import app.dispatch.ActivityFinder;
import app.dispatch.DialogHostActivity;

/** A text comment. */
public class TextCommentLayout extends FrameLayout {
    public TextCommentLayout(Context context) {
        super(context);
    }

    public DialogHostActivity getActivity() {
        return (DialogHostActivity) ActivityFinder.findActivity(getContext());
    }
}
