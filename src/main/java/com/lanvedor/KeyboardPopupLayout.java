package com.lanvedor;

import android.content.Context;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

/** The layout under which the keyboard, or a popup in its place, opens. */
public class KeyboardPopupLayout extends FrameLayout {
    /** Whether the keyboard is open, as the last insets told. */
    public boolean keyboardOpen;

    public KeyboardPopupLayout(Context context) {
        super(context);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        keyboardOpen = WindowInsetsCompat.toWindowInsetsCompat(insets, this).isVisible(WindowInsetsCompat.Type.ime());
        return super.onApplyWindowInsets(insets);
    }
}
