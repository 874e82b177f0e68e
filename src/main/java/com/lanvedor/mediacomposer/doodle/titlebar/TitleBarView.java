/*
 * Title bar layout that adds a single ImageView as its child at construction and sizes it through
 * IconMetrics built from 40 and the screen density. getGlobalUI fetches the shared handler from
 * the app config for the view's context.
 */
package com.lanvedor.mediacomposer.doodle.titlebar;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.dispatch.ConfigUtils;
import app.dispatch.IconMetrics;
import app.dispatch.SelectListHandler;

/** The doodle's title bar: its icon fills 0.875 of a 40 dp round slot. */
public class TitleBarView extends LinearLayout {
    public IconMetrics metrics;
    public final ImageView icon;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        // Density converts dp to pixels; at density 3.0 the 40 dp slot is 120 px.
        metrics = new IconMetrics(40, getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        addView(icon);
    }

    public SelectListHandler getGlobalUI() {
        return (SelectListHandler) ConfigUtils.fromContext(getContext()).selectListHandler.get();
    }
}
