package app.dispatch;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarLayoutManager extends LinearLayoutManager
{

    public final MaterialCalendar calendar;
    /**
     * Holds extraSpaceOrientation, not the orientation passed to the parent.
     */
    public final int orientation;

    public CalendarLayoutManager(final Context context, final MaterialCalendar calendar,
            final int orientation, final int extraSpaceOrientation)
    {

        super(context, orientation, false);
        this.calendar = calendar;
        this.orientation = extraSpaceOrientation;
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final int position)
    {
        Context context = recyclerView.getContext();
        // Mode 0 scrolls at 100 divided by densityDpi ms per pixel.
        RecyclerView.SmoothScroller scroller = new ConfigurableSmoothScroller(context, this, 0);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void calculateExtraLayoutSpace(final RecyclerView.State state, final int[] array)
    {
        // Orientation 0 adds calendar.A04's width on both sides of the visible area. Any other
        // value adds its height.
        if (orientation == 0)
        {
            array[0] = calendar.A04.getWidth();
            array[1] = calendar.A04.getWidth();
        }
        else
        {
            array[0] = calendar.A04.getHeight();
            array[1] = calendar.A04.getHeight();
        }
    }
}
