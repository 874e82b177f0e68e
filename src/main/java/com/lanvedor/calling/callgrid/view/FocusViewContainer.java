package com.lanvedor.calling.callgrid.view;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.FocusLayoutParams;

/** Holds the focused participant's view at the video's aspect ratio. */
public class FocusViewContainer extends ConstraintLayout {
    public final View focusView;

    public FocusViewContainer(Context context) {
        super(context);
        focusView = new View(context);
        addView(focusView, new FocusLayoutParams());
    }
}
