/*
 * Drag handling for reordering poll options in PollCreatorActivity. Adapter positions are offset
 * by two to get option indexes. onMove swaps two options in the view model's list, notifies the
 * view model, marks the change tracker as changed and vibrates briefly. Only non-empty
 * PollAddHolder rows can be dragged, the add-option and footer rows refuse drops, and the view
 * model's dragging flag follows the drag state.
 */
package app.dispatch;

import android.os.Vibrator;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.polls.creator.PollCreatorActivity;
import com.lanvedor.polls.creator.PollCreatorViewModel;

import java.util.ArrayList;
import java.util.Collections;

public final class PollOptionTouchCallback extends TouchCallbackBase {

    public final PollCreatorActivity activity;

    public PollOptionTouchCallback(final PollCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMove(CommonConstants source, CommonConstants target, RecyclerView recyclerView) {
        // Two adapter rows come before the options, so adapter position 2 is option 0.
        int fromPosition = source.getPosition() - 2;
        int toPosition = target.getPosition() - 2;

        PollCreatorViewModel viewModel = ViewModelProviderFactory.getViewModelOf(this.activity.viewModelSource);

        // Rejects no-op moves and any index outside the options list, including the leading rows,
        // which map to negative indexes.
        if (fromPosition == toPosition || fromPosition < 0 || fromPosition >= viewModel.options.size() || toPosition < 0 || toPosition >= viewModel.options.size()) return false;
        // The trailing empty option may not be moved or replaced
        if (viewModel.options.size() > 0
                && viewModel.options.get(viewModel.options.size() - 1).text.length() == 0
                && (fromPosition == AbProviderHolder.indexFromEnd(viewModel.options, 1) || toPosition == AbProviderHolder.indexFromEnd(viewModel.options, 1)))
            return false;

        // The swapped order is written back with clear and addAll, so the view model keeps the
        // same list object.
        ArrayList<PollOption> newOptions = AppUtils.copyOf(viewModel.options);
        // Only the two options change places. Example: dropping option 1 on option 3 exchanges
        // them and leaves option 2 where it was.
        Collections.swap(newOptions, fromPosition, toPosition);

        viewModel.options.clear();
        viewModel.options.addAll(newOptions);

        PollCreatorViewModel.notifyOptionsChanged(viewModel);

        PollChangeTracker changeTracker = this.activity.changeTracker.getValue();
        changeTracker.changed = true;

        Vibrator vibrator = this.activity.vibrator.getValue();
        // A 3 ms vibration gives a tick for each accepted move.
        vibrator.vibrate(3L);

        return true;
    }

    @Override
    public int getMovementFlags(CommonConstants source, RecyclerView recyclerView) {
        Checks.checkNotNull(recyclerView, 0);

        if (!(source instanceof PollAddHolder)) {
            return 0;
        }

        int fromPosition = source.getPosition() - 2;
        PollCreatorViewModel viewModel = ViewModelProviderFactory.getViewModelOf(this.activity.viewModelSource);

        // The empty option, with blank text, cannot be picked up.
        if (fromPosition >= 0 && fromPosition < viewModel.options.size() && viewModel.options.get(fromPosition).text.length() == 0) {
            return 0;
        }

        // ItemTouchHelper flag layout: 3 (up or down) in the drag byte, no swipe directions, and 3
        // in the idle byte. This equals makeMovementFlags(UP | DOWN, 0).
        return 3 << 16 | (0 << 8 | 3 << 0);
    }

    @Override
    public void onSelectedChanged(CommonConstants viewHolder, int actionState) {
        switch (actionState) {
            // Clears the dragging flag once the drag ends.
            case ItemTouchHelper.ACTION_STATE_IDLE:
                PollCreatorViewModel viewModel = ViewModelProviderFactory.getViewModelOf(this.activity.viewModelSource);
                viewModel.setDragging(false);
                break;
            // State 2 marks the drag and hides the keyboard for the picked row's window. A null
            // holder is skipped.
            case ItemTouchHelper.ACTION_STATE_DRAG:
                ViewModelProviderFactory.<PollCreatorViewModel>getViewModelOf(this.activity.viewModelSource).setDragging(true);
                if (viewHolder != null) {
                    InputMethodManager inputMethodManager = this.activity.inputMethodManager.getValue();
                    inputMethodManager.hideSoftInputFromWindow(viewHolder.itemView.getWindowToken(), 0);
                }
        }
    }

    @Override
    public boolean canDropOver(CommonConstants source, CommonConstants target, RecyclerView recyclerView) {
        Checks.checkNotNull(target, 2);

        // No option can be dropped onto the add-option or footer rows.
        if (target instanceof PollAddOptionHolder || target instanceof PollFooterHolder) {
            return false;
        } else {
            return true;
        }
    }
}
