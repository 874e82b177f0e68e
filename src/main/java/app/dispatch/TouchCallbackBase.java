package app.dispatch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** An ItemTouchHelper callback whose methods take the holders first and the list last. */
public abstract class TouchCallbackBase extends ItemTouchHelper.Callback {
    public abstract boolean onMove(CommonConstants source, CommonConstants target, RecyclerView recyclerView);

    public abstract int getMovementFlags(CommonConstants source, RecyclerView recyclerView);

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return onMove((CommonConstants) source, (CommonConstants) target, recyclerView);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder source) {
        return getMovementFlags((CommonConstants) source, recyclerView);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
