package com.lanvedor;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that shows emoji in the app's style. */
public class TextEmojiLabel extends AppCompatTextView {
    public TextEmojiLabel(Context context) {
        super(context);
    }
}
