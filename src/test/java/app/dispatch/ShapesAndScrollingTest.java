/*
 * Runs under Robolectric with native graphics, so Path and Region do real geometry. Shape path
 * functions are rasterised into a Region and probed at points. Views are ordered by elevation and
 * accessibility nodes by bounds. Smooth scrollers are checked for speed and snap preference.
 * RecyclerViews are laid out by hand to test scroll probes, a grid that fits its columns to its
 * width, and the calendar's month list manager. The `rows` and `layOut` helpers give fixed-height
 * rows and exact sizes, so results do not depend on the window.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.SingleDateSelector;
import com.lanvedor.HomeActivity;
import com.lanvedor.IntentChooserBottomSheetDialogFragment;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapesAndScrollingTest {
    final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    static boolean contains(Object path, int x, int y) {
        Region region = new Region();
        // The clip spans the same 0 to 1000 square as the rect the paths are built in, so no part
        // of a path is lost.
        region.setPath((Path) path, new Region(0, 0, 1000, 1000));
        return region.contains(x, y);
    }

    /**
     * Every row is 100 px tall and as wide as its parent (-1 is MATCH_PARENT). Thirty rows make
     * 3000 px, more than a 1000 px list shows.
     */
    static RecyclerView.Adapter rows(int count) {
        return new RecyclerView.Adapter() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(view) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return count;
            }
        };
    }

    /**
     * EXACTLY specs followed by layout at the origin give the view exactly this size without a
     * window.
     */
    static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void shapePathsFillTheirRect() {
        RectF rect = new RectF(0, 0, 1000, 1000);
        Object oval = OvalPathFunction.INSTANCE.invoke(rect);
        Object squircle = SquirclePathFunction.INSTANCE.invoke(rect);
        Object rounded = RoundedRectPathFunction.INSTANCE.invoke(rect);
        assertTrue(contains(oval, 500, 500));
        assertFalse(contains(oval, 100, 100));
        // The corner probe (100,100) lies outside the oval but inside the squircle, which fills
        // its corners further.
        assertTrue(contains(squircle, 100, 100));
        assertFalse(contains(squircle, 10, 200));
        // A rounded rect keeps its straight sides further into the corners than a squircle.
        assertTrue(contains(rounded, 10, 200));
        assertFalse(contains(rounded, 30, 30));
    }

    @Test
    public void viewOrderings() {
        View low = new View(activity);
        View high = new View(activity);
        high.setElevation(4);
        ElevationComparator byZ = new ElevationComparator();
        // The higher elevation sorts first: compare(low, high) is 1, the reverse is -1, and equal
        // elevations give 0.
        assertEquals(1, byZ.compare(low, high));
        assertEquals(-1, byZ.compare(high, low));
        assertEquals(0, byZ.compare(low, new View(activity)));
        List<View> views = new ArrayList<>(Arrays.asList(low, high));
        views.sort(byZ);
        assertSame(high, views.get(0));

        ViewWrapper topRight = node(50, 0, 100, 10);
        ViewWrapper topLeft = node(0, 0, 50, 10);
        ViewWrapper below = node(0, 20, 50, 30);
        ViewWrapper shorter = node(0, 20, 50, 25);
        List<ViewWrapper> nodes = new ArrayList<>(Arrays.asList(below, topRight, shorter, topLeft));
        nodes.sort(new BoundsComparator(null, false));
        // Without the flag, nodes sort top to bottom, then left to right. Of the two nodes at top
        // 20, the shorter one, ending at 25, comes before the one ending at 30.
        assertEquals(Arrays.asList(topLeft, topRight, shorter, below), nodes);
        nodes.sort(new BoundsComparator(null, true));
        // With the flag, a row runs right to left, so topRight now precedes topLeft, while the
        // rows stay top to bottom.
        assertEquals(Arrays.asList(topRight, topLeft, shorter, below), nodes);
    }

    static ViewWrapper node(int left, int top, int right, int bottom) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setBoundsInParent(new Rect(left, top, right, bottom));
        return new ViewWrapper(info);
    }

    @Test
    public void scrollersAndListProbes() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.densityDpi = 400;
        metrics.density = 2.5f;
        // calculateSpeedPerPixel gives milliseconds per pixel. With densityDpi 400, mode 1 gives
        // 25/400 = 0.0625, mode 0 gives 0.25 and mode 2 gives 0.4.
        assertEquals(0.25f, new ConfigurableSmoothScroller(activity, null, 0).calculateSpeedPerPixel(metrics), 1e-6);
        assertEquals(25f / 400, new ConfigurableSmoothScroller(activity, null, 1).calculateSpeedPerPixel(metrics), 1e-6);
        assertEquals(0.4f, new ConfigurableSmoothScroller(activity, null, 2).calculateSpeedPerPixel(metrics), 1e-6);
        // Snap values follow LinearSmoothScroller: -1 snaps to start, 1 to end, 0 to any. Mode 1
        // snaps vertically to start, mode 2 horizontally to start, and mode 1 horizontally to any.
        assertEquals(-1, new ConfigurableSmoothScroller(activity, null, 1).getVerticalSnapPreference());
        assertEquals(-1, new ConfigurableSmoothScroller(activity, null, 2).getHorizontalSnapPreference());
        assertEquals(0, new ConfigurableSmoothScroller(activity, null, 1).getHorizontalSnapPreference());

        SpeedSmoothScroller ltr = new SpeedSmoothScroller(activity, new LocaleProvider(Locale.US));
        SpeedSmoothScroller rtl = new SpeedSmoothScroller(activity, new LocaleProvider(new Locale("ar")));
        // This scroller gives 75/400 ms per pixel and dereferences the metrics, so null throws.
        assertEquals(75f / 400, ltr.calculateSpeedPerPixel(metrics), 1e-6);
        assertThrows(NullPointerException.class, () -> ltr.calculateSpeedPerPixel(null));
        assertEquals(-1, ltr.getHorizontalSnapPreference());
        // A right-to-left locale flips the horizontal snap to the end and snaps vertically to the
        // end as well.
        assertEquals(1, rtl.getHorizontalSnapPreference());
        assertEquals(1, rtl.getVerticalSnapPreference());

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(rows(30));
        layOut(list, 500, 1000);
        // Thirty 100 px rows in a 1000 px list leave room to scroll down, and the child fetcher
        // returns the view at adapter position 0.
        assertEquals(true, new RecyclerViewCanScrollDown(list).invoke());
        assertSame(list.findViewHolderForAdapterPosition(0).itemView, new RecyclerViewChildFetcher(list).invoke());
        list.setLayoutManager(new NonScrollingLinearLayoutManager(activity));
        layOut(list, 500, 1000);
        // The non-scrolling manager reports no downward scroll even with the same thirty rows.
        assertEquals(false, new RecyclerViewCanScrollDown(list).invoke());
    }

    @Test
    public void chooserGridFitsColumnsToItsWidth() {
        IntentChooserBottomSheetDialogFragment chooser = new IntentChooserBottomSheetDialogFragment();
        chooser.show(activity.getSupportFragmentManager(), "chooser");
        // Idling the main looper lets the fragment transaction run, so the dialog's root view, the
        // grid, exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) chooser.requireView();
        AutoSpanGridLayoutManager layout = (AutoSpanGridLayoutManager) grid.getLayoutManager();
        assertEquals(4, layout.getSpanCount());
        int item = activity.getResources().getDimensionPixelSize(R.dimen.intent_chooser_item_width);
        // An empty adapter keeps the span count dependent on width and padding alone.
        grid.setAdapter(rows(0));
        grid.setPadding(item / 2, 0, item / 2, 0);
        layOut(grid, item * 7, 500);
        // Worked example: a width of 7 items minus half an item of padding on each side leaves 6
        // item widths, giving 6 spans.
        assertEquals(6, layout.getSpanCount());
        layOut(grid, item, 500);
        // A width of one item, all of it taken by padding, leaves no room, and the count stays at
        // 1 rather than 0.
        assertEquals(1, layout.getSpanCount());
    }

    @Test
    public void calendarMonthListLaysOutAndScrolls() {
        MaterialCalendar<Long> calendar = MaterialCalendar.newInstance(new SingleDateSelector(),
                com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar,
                new CalendarConstraints.Builder().setOpenAt(System.currentTimeMillis()).build());
        // commitNow and then idling the looper let the calendar build its views before the month
        // list is looked up.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, calendar).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView months = calendar.requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months);
        layOut(months, 600, 400);
        int[] space = new int[2];
        new CalendarLayoutManager(activity, calendar, 0, 0).calculateExtraLayoutSpace(new RecyclerView.State(), space);
        // Built with 0, 0 the manager asks for the list's width, 600, as extra space at both ends;
        // built with 1, 1 it asks for the height, 400.
        assertEquals(Arrays.toString(new int[] {600, 600}), Arrays.toString(space));
        CalendarLayoutManager vertical = new CalendarLayoutManager(activity, calendar, 1, 1);
        vertical.calculateExtraLayoutSpace(new RecyclerView.State(), space);
        assertEquals(Arrays.toString(new int[] {400, 400}), Arrays.toString(space));

        months.setLayoutManager(vertical);
        layOut(months, 600, 400);
        months.smoothScrollToPosition(3);
        // smoothScrollToPosition starts the manager's smooth scroller, so scrolling is already
        // under way right after the call.
        assertTrue(vertical.isSmoothScrolling());
    }
}
