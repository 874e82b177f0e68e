package com.lanvedor.calling.callgrid.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The grid's layout; with two tiles or fewer the controls and PiP change how they are placed. */
public class CallGridLayoutManager extends GridLayoutManager {
    public boolean controlsVisible;
    public boolean pipVisible;
    public boolean compact;

    public CallGridLayoutManager(Context context) {
        super(context, 1);
    }
}
