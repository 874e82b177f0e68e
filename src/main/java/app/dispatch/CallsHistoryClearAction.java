/*
 * Clears the selected call-history item for the fragment. It stops quietly when the fragment has
 * no state or the state has no holder. Otherwise it nulls the view model's selectedItem and then
 * runs updateSelection, which therefore sees the cleared value. The state is cast to
 * CallsHistoryStateImpl, so another implementation throws ClassCastException.
 */
package app.dispatch;

import com.lanvedor.calling.callhistory.view.CallsHistoryFragment;
import com.lanvedor.calling.callhistory.viewmodel.CallsHistoryFragmentViewModel;

public final class CallsHistoryClearAction extends LambdaBase implements ZeroArgFunction {
    public final CallsHistoryFragment fragment;

    public CallsHistoryClearAction(CallsHistoryFragment callsHistoryFragment) {
        super(0);
        this.fragment = callsHistoryFragment;
    }

    @Override
    public Object invoke() {
        CallsHistoryState callsHistoryState = this.fragment.state;
        if (callsHistoryState == null) return UnitResult.INSTANCE;
        {
            CallsHistoryFragmentViewModel viewModel;
            CallsHistoryStateImpl stateImpl = (CallsHistoryStateImpl)callsHistoryState;
            CallsHistoryHolder holder = stateImpl.holder;
            if (holder == null) return UnitResult.INSTANCE;
            {
                viewModel = holder.state.viewModel;
                viewModel.selectedItem = null;
                CallsHistoryFragmentViewModel.updateSelection(viewModel);
                return UnitResult.INSTANCE;
            }
        }
    }
}
