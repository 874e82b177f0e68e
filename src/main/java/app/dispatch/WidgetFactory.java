package app.dispatch;

import android.content.res.ColorStateList;
import android.app.Activity;
import android.content.Context;
import com.google.android.material.snackbar.Snackbar;

public final class WidgetFactory {
    private WidgetFactory() {
    }

    /** Puts lastColor at colors[lastIndex] and pairs each state set with its colour. */
    public static ColorStateList makeColorStateList(int[] colors, int[][] states, int lastColor, int lastIndex) {
        colors[lastIndex] = lastColor;
        return new ColorStateList(states, colors);
    }

    /** A snackbar at the bottom of the activity's content. */
    public static WaSnackbar makeSnackbar(Context activity, String text, int durationMillis) {
        return new WaSnackbar(Snackbar.make(((Activity) activity).findViewById(android.R.id.content), text, durationMillis));
    }
}
