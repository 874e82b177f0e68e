/*
 * LinearSmoothScroller whose speed and snap side are chosen by an integer mode. Mode 2 snaps
 * horizontally to the start and uses a speed based on density-independent pixels. Mode 1 snaps
 * vertically to the start. Modes 0 and 1 and the others use densityDpi-based speeds. The owner is
 * stored but not read here.
 */
package app.dispatch;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class ConfigurableSmoothScroller extends LinearSmoothScroller
{

    public final int mode;
    public final Object owner;

    public ConfigurableSmoothScroller(final Context context, final Object owner, final int mode)
    {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics)
    {
        switch (mode)
        {
            case 0:
                // Example: at 480 dpi, 100 / 480 ≈ 0.208 ms per pixel. The default case, with 25,
                // scrolls four times faster.
                return (float) 100 / displayMetrics.densityDpi;

            case 2:
                // 40 dp is converted to pixels. At density 3 that is 120 px, so 40 / 120 ≈ 0.333
                // ms per pixel, which is 1 ms per dp on any screen.
                return (float) 40 / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);

            default:
                return (float) 25 / displayMetrics.densityDpi;
        }
    }

    @Override
    public int getHorizontalSnapPreference()
    {
        // Only mode 2 snaps horizontally to the start.
        if (2 - mode != 0)
        {
            return super.getHorizontalSnapPreference();
        }
        else
        {
            return SNAP_TO_START;
        }
    }

    @Override
    public int getVerticalSnapPreference()
    {
        // Only mode 1 snaps vertically to the start.
        if (1 - mode != 0)
        {
            return super.getVerticalSnapPreference();
        }
        return SNAP_TO_START;
    }
}
