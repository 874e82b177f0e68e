/*
 * Lets subclasses work with CommonConstants holders: each framework override casts its holders and
 * forwards them to an overload that takes the list as its last argument. The forwarding onMove and
 * getMovementFlags are final, so subclasses implement the abstract overloads. Every holder the
 * list passes in must be a CommonConstants, or the cast throws ClassCastException.
 */
package app.dispatch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** ItemTouchHelper.Callback with the app's holder type and the list last; rows are not swiped. */
public abstract class TouchCallbackBase extends ItemTouchHelper.Callback {
    public abstract boolean onMove(CommonConstants source, CommonConstants target, RecyclerView recyclerView);

    public abstract int getMovementFlags(CommonConstants source, RecyclerView recyclerView);

    public void onSelectedChanged(CommonConstants viewHolder, int actionState) {
    }

    public boolean canDropOver(CommonConstants source, CommonConstants target, RecyclerView recyclerView) {
        return true;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return onMove((CommonConstants) source, (CommonConstants) target, recyclerView);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags((CommonConstants) viewHolder, recyclerView);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The framework's own selection handling runs first, then the subclass hook; when the
        // state returns to idle the framework passes a null holder, which the cast lets through.
        super.onSelectedChanged(viewHolder, actionState);
        onSelectedChanged((CommonConstants) viewHolder, actionState);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return canDropOver((CommonConstants) current, (CommonConstants) target, recyclerView);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
