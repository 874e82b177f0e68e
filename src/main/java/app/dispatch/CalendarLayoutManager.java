/*
 * Linear layout manager for a MaterialCalendar's scrolling list that lays out extra off-screen
 * space equal to the size of the calendar's month list, and scrolls with
 * ConfigurableSmoothScroller. The layout orientation and the orientation that picks width or
 * height for the extra space are passed separately, so the two can differ.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarLayoutManager extends LinearLayoutManager
{

    public final MaterialCalendar calendar;
    /**
     * Read by calculateExtraLayoutSpace; not the orientation passed to the parent.
     */
    public final int extraSpaceOrientation;

    public CalendarLayoutManager(final Context context, final MaterialCalendar calendar,
            final int orientation, final int extraSpaceOrientation)
    {

        super(context, orientation, false);
        this.calendar = calendar;
        this.extraSpaceOrientation = extraSpaceOrientation;
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position)
    {
        Context context = recyclerView.getContext();
        // Mode 0 scrolls at 100 / densityDpi milliseconds per pixel and keeps the default
        // horizontal and vertical snap preferences.
        RecyclerView.SmoothScroller scroller = new ConfigurableSmoothScroller(context, this, 0);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * requireView throws if the calendar fragment has no view, so layout must only run while the
     * calendar's view exists.
     */
    @Override
    public void calculateExtraLayoutSpace(final RecyclerView.State state, final int[] array)
    {
        // A horizontal orientation adds the calendar's month list's width on both sides of the
        // visible area. Any other value adds its height.
        View months = calendar.requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months);
        if (extraSpaceOrientation == HORIZONTAL)
        {
            // Sizes are read at call time, so before the month list is measured they are 0 and no
            // extra space is added.
            array[0] = months.getWidth();
            array[1] = months.getWidth();
        }
        else
        {
            array[0] = months.getHeight();
            array[1] = months.getHeight();
        }
    }
}
