package com.lanvedor.calling.dialer;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A key of the dialpad: its digit, as large text. */
public class DialpadKey extends AppCompatTextView {
    public DialpadKey(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(28);
    }
}
