/*
 * Linear layout manager that reports no scrolling on either axis, so its RecyclerView ignores
 * scroll gestures while items are still laid out in a line.
 */
package app.dispatch;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    public NonScrollingLinearLayoutManager(final Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically()
    {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
