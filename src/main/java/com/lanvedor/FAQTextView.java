package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

/** A text view whose text holds links, such as a link to a help article. */
public class FAQTextView extends WaTextView {
    public FAQTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
