/*
 * Applies fixed colour ints to a MaterialButton after its next layout pass.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.button.MaterialButton;

/** Colours a button once it is laid out: background, text and stroke, then stops listening. */
public final class ButtonStyler implements View.OnLayoutChangeListener {
    public final MaterialButton button;
    public final int backgroundColor;
    public final int textColor;
    public final int strokeColor;

    public ButtonStyler(MaterialButton button, int backgroundColor, int textColor, int strokeColor) {
        this.button = button;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the styling run once, even though later layouts would
        // otherwise call back again.
        button.removeOnLayoutChangeListener(this);
        // Each colour int is wrapped in a single-colour list, so every button state gets the same
        // background tint and stroke.
        button.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        button.setTextColor(textColor);
        button.setStrokeColor(ColorStateList.valueOf(strokeColor));
    }
}
