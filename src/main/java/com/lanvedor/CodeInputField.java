package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The field a verification code is typed in. */
public class CodeInputField extends AppCompatEditText {
    public CodeInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCode() {
        return getText().toString();
    }
}
