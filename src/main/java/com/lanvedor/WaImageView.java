/*
 * An AppCompatImageView subclass that adds nothing; its two-argument constructor lets layouts
 * inflate it.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The app's image view. */
public class WaImageView extends AppCompatImageView {
    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
