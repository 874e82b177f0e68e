package app.dispatch;

import android.graphics.drawable.GradientDrawable;

public final class DrawableHelpers {
    private DrawableHelpers() {
    }

    /**
     * Rounds the top corners: radii holds the top-left pair, the top-right pair is set to radius and
     * the bottom corners stay as given.
     */
    public static void applyCornerRadii(GradientDrawable drawable, float[] radii, float radius) {
        radii[2] = radius;
        radii[3] = radius;
        drawable.setCornerRadii(radii);
    }
}
