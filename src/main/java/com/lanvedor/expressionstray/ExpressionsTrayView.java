package com.lanvedor.expressionstray;

import android.content.Context;
import android.widget.FrameLayout;

/** The tray of emoji, stickers and GIFs; state is its sheet's (BottomSheetBehavior) state. */
public class ExpressionsTrayView extends FrameLayout {
    public int state;

    public ExpressionsTrayView(Context context) {
        super(context);
    }

    public void setState(int state) {
        this.state = state;
    }
}
