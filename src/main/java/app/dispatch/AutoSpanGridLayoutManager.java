/*
 * Grid layout manager that sets its column count from its measured width each time the width
 * changes, then lays out as usual. It starts with four spans. On a layout pass with a new positive
 * width, it divides the width minus the horizontal padding by a dimension read through the
 * fragment's resources, and keeps at least one column.
 */
package app.dispatch;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.IntentChooserBottomSheetDialogFragment;
import com.wewhatsapp.R;

public class AutoSpanGridLayoutManager extends GridLayoutManager
{

    public final IntentChooserBottomSheetDialogFragment fragment;
    /**
     * Width seen at the last span recalculation. It is zero until the first layout with a positive
     * width, so that first pass always recomputes.
     */
    public int lastWidth = 0;

    public AutoSpanGridLayoutManager(final Context context, final IntentChooserBottomSheetDialogFragment fragment)
    {
        super(context, 4);
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state)
    {
        final int width = getWidth();

        // Skips a zero width (not measured yet) and an unchanged width, so the resource lookup
        // runs only when the width really changes.
        if (width > 0 && width != lastWidth) {
            lastWidth = width;
            final int spacingPx = ViewHelpers.getFragmentResources(fragment).getDimensionPixelSize(R.dimen.intent_chooser_item_width);

            // A non-positive item width would make the division below invalid, so the span count
            // is left as it was.
            if (spacingPx > 0) {
                // Integer division floors the result. Example: width 1000 with 20 padding on each
                // side and an item width of 240 gives 960 / 240 = 4 spans. A width narrower than
                // one item gives 0, which is raised to 1.
                setSpanCount(Math.max(1, (width - getPaddingLeft() - getPaddingRight()) / spacingPx));
            }
        }
        super.onLayoutChildren(recycler, state);
    }
}
