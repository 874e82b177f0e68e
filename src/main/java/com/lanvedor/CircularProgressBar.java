/*
 * A ProgressBar subclass that adds nothing; its two-argument constructor lets layouts inflate it.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The app's circular progress bar. */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
