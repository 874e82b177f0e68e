/*
 * A CheckBox whose setSelectionState only calls setChecked with the selected value; the animate
 * argument has no effect here.
 */
package com.lanvedor.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The check mark of a selectable row. */
public class SelectionCheckView extends CheckBox {
    public SelectionCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectionState(boolean selected, boolean animate) {
        setChecked(selected);
    }
}
