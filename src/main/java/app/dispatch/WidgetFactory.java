package app.dispatch;

import android.content.res.ColorStateList;

public final class WidgetFactory {
    private WidgetFactory() {
    }

    /** Puts lastColor at colors[lastIndex] and pairs each state set with its colour. */
    public static ColorStateList makeColorStateList(int[] colors, int[][] states, int lastColor, int lastIndex) {
        colors[lastIndex] = lastColor;
        return new ColorStateList(states, colors);
    }
}
