/*
 * Builds a search bar in code: an image button followed by a single-line text field, laid out in a
 * LinearLayout, which is horizontal by default. The two setters forward to those views.
 */
package com.lanvedor.wds.components.search;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/** A search bar: a navigation button and the query field. */
public class WDSSearchView extends LinearLayout {
    public final ImageButton navigationButton;
    public final EditText queryInput;

    public WDSSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigationButton = new ImageButton(context);
        queryInput = new EditText(context);
        queryInput.setSingleLine();
        addView(navigationButton);
        // Width 0 with weight 1 makes the field take all the width the button leaves.
        addView(queryInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setBackImageDrawableRes(int drawableRes) {
        navigationButton.setImageResource(drawableRes);
    }

    /**
     * Adds a watcher rather than replacing one, so each call stacks another watcher on the field.
     */
    public void setOnQueryTextChangeListener(TextWatcher listener) {
        queryInput.addTextChangedListener(listener);
    }
}
