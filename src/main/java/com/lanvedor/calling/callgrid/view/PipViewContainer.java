/*
 * A frame layout whose visibility follows its stored PipState.
 */
package com.lanvedor.calling.callgrid.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.dispatch.PipState;

/** The picture-in-picture view. */
public class PipViewContainer extends FrameLayout {
    public PipState pipState;

    public PipViewContainer(Context context) {
        super(context);
    }

    public static void render(PipViewContainer container) {
        // Hidden when no state is set or the state is not visible; render must be called again
        // after pipState changes.
        container.setVisibility(container.pipState != null && container.pipState.visible ? VISIBLE : GONE);
    }
}
