package com.lanvedor.actionfeedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera screen's container for the feedback of its actions. */
public class ActionFeedbackViewGroup extends FrameLayout {
    public ActionFeedbackViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
