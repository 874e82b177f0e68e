package com.lanvedor;

import android.content.Context;
import android.graphics.Point;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text input. */
public class WaEditText extends AppCompatEditText {
    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the point, in the parent's coordinates, lies on a line of the text. */
    public boolean isTouchOnText(Point point) {
        Layout layout = getLayout();
        int y = point.y - getTop() - getTotalPaddingTop() + getScrollY();
        return layout != null && y >= 0 && y < layout.getHeight();
    }
}
