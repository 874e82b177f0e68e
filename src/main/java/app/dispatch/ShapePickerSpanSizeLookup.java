/*
 * Span sizes for the shape picker grid, based on the adapter's item at each position. Items with a
 * nonzero kind fill the whole row, and kind 0 items take the picker's columns value.
 */
package app.dispatch;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvedor.mediacomposer.doodle.shapepicker.ShapePickerRecyclerView;

public class ShapePickerSpanSizeLookup extends SpanSizeLookupBase
{

    public final ShapePickerRecyclerView shapePicker;
    public final ShapePickerAdapter adapter;
    public final GridLayoutManager manager;

    public ShapePickerSpanSizeLookup(
            final GridLayoutManager manager,
            final ShapePickerAdapter adapter,
            final ShapePickerRecyclerView shapePicker)
    {
        this.shapePicker = shapePicker;
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(final int position)
    {
        final ShapePickerItem item = ShapePickerAdapter.getItemAt(adapter, position);

        // Example: with a span count of 12 and columns 3, a kind 0 shape takes 3 spans, so four
        // share a row, while an item with any other kind takes all 12.
        if (item.kind != 0)
        {
            return manager.getSpanCount();
        }
        else
        {
            return shapePicker.columns;
        }
    }
}
