package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter of sections: headers span the whole grid, items one column. */
public abstract class SpanLookupHelper extends RecyclerView.Adapter {
    /** The packed position of an item: section in the high 32 bits, index in the low (all ones for a header). */
    public abstract long getPackedPosition(int position);

    public static long findSpanIndex(SpanLookupHelper adapter, int position) {
        return adapter.getPackedPosition(position);
    }
}
