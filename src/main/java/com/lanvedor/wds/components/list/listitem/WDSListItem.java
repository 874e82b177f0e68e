package com.lanvedor.wds.components.list.listitem;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.WaTextView;

/** The design system's list row: one line of text that can be tapped. */
public class WDSListItem extends WaTextView {
    public WDSListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
