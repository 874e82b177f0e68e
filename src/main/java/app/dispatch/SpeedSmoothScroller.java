/*
 * Smooth scroller moving at a fixed 75 ms per inch. On both axes it snaps the target to the end
 * when the locale provider reports right-to-left and to the start otherwise.
 */
package app.dispatch;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedSmoothScroller extends LinearSmoothScroller
{

    public final LocaleProvider localeProvider;

    public SpeedSmoothScroller(final Context context, final LocaleProvider localeProvider)
    {
        super(context);
        this.localeProvider = localeProvider;
    }

    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics)
    {
        if (displayMetrics == null)
        {
            // Null metrics throw, naming densityDpi as the missing argument.
            throw Utils.nullArgument("densityDpi");
        }

        // Example: at 420 dpi, 75 / 420 ≈ 0.179 ms per pixel.
        return (float) 75 / displayMetrics.densityDpi;
    }

    @Override
    public final int getHorizontalSnapPreference()
    {
        return AbProviderHolder.isRtl(localeProvider) ? SNAP_TO_END : SNAP_TO_START;
    }

    @Override
    public final int getVerticalSnapPreference()
    {
        return AbProviderHolder.isRtl(localeProvider) ? SNAP_TO_END : SNAP_TO_START;
    }
}
