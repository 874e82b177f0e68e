/*
 * Holds up to three values and runs one of four jobs when invoke() is called, chosen by mode. Mode
 * 0 passes a request's payload and label, with params, to an interactor. Mode 1 refreshes a
 * presenter for a fragment and chat. Mode 2 schedules a delayed scroll from references that may
 * have been cleared. Any other mode builds and launches a combined username-settings flow. Modes 0
 * and 3 and above return a result, while modes 1 and 2 return UnitValue.INSTANCE.
 */
package app.dispatch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;
import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel$usernameSettingsViewState$2$3;

import java.lang.ref.Reference;

public class DeferredTask implements Invoker, ZeroArgFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The fields are not filled in parameter order: _func becomes first, _arg becomes second and
     * _reason becomes third.
     */
    public DeferredTask(Object _arg, Object _reason, Object _func, int _mode) {
        this.mode = _mode;
        this.first = _func;
        this.second = _arg;
        this.third = _reason;
    }
    @Override
    public final Object invoke() {
        switch (mode)
        {
            case 0: {
                Interactor interactor = (Interactor) first;
                Request request = (Request) second;
                Params params = (Params) third;
                Checks.checkNotNull(request, 1);
                // The request is passed to Checks.checkNotNull, but interactor and params are used
                // as given.
                return interactor.execute(request.payload, request.label, params);
            }
            case 1: {
                Presenter presenter = (Presenter) first;
                Presenter.refresh((BaseFragment)second, (ChatJid)third, presenter, true);
                // This uses break rather than return, so the method ends with UnitValue.INSTANCE.
                break;
            }
            case 2: {
                Reference trackerRef = (Reference) first;
                Reference layoutManager = (Reference) second;
                Object reason = third;
                // If the tracker reference has been cleared, get() returns null and nothing is
                // scheduled.
                ScrollTracker scrollTracker = (ScrollTracker) trackerRef.get();
                LinearLayoutManager linearLayoutManager = null;
                if (scrollTracker != null) {
                    Object rawCastedLayoutManager = layoutManager.get();
                    // Any other layout manager type, or a cleared reference, leaves
                    // linearLayoutManager null and skips the scroll.
                    if (rawCastedLayoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) rawCastedLayoutManager;
                    }
                    if (linearLayoutManager != null) {
                        int positionToJumpTo = linearLayoutManager.findFirstVisibleItemPosition();
                        // -1 is RecyclerView.NO_POSITION, which findFirstVisibleItemPosition
                        // returns when no item is visible.
                        if (positionToJumpTo != -1) {
                            // Never go below the first position
                            if (positionToJumpTo < 1) {
                                positionToJumpTo = 1;
                            }
                            Integer v = Integer.valueOf(positionToJumpTo);
                            // Example: a first visible item of 0 becomes 1. With 5 items, 1 < 5,
                            // so a ScrollRunnable is posted through Utils.getMainHandler() with a
                            // 250 ms delay. With 1 item, nothing is posted.
                            if (positionToJumpTo < scrollTracker.getItemCount()) {
                                Utils.getMainHandler().postDelayed(new ScrollRunnable(reason, v, layoutManager, 22), 250);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                UsernameSettingsViewModel model = (UsernameSettingsViewModel) first;
                SettingsState settingsState = (SettingsState) second;
                Context2 context2 = (Context2) third;
                Checks.checkNotNull(model, 0);
                FlowValue usernameFlow = AbProviderHolder.asFlowValue(model.usernameState);
                FlowValue settingsFlow = AbProviderHolder.asFlowValue(settingsState.viewState);
                Combined c = Flows.combine(Mapper.INSTANCE, usernameFlow, settingsFlow);
                UsernameSettingsViewModel$usernameSettingsViewState$2$3 transform = new UsernameSettingsViewModel$usernameSettingsViewState$2$3(model, null);
                ChainedFlow mapped = new ChainedFlow(transform, c, 6);
                // The flow is launched in the scope tied to the view model, with a Label built
                // from the context's text and an empty string.
                Scope scope = ScopeProvider.scopeOf(model);
                Empty launchMode = Empty.create();
                String s = context2.getText();
                return FlowLauncher.start(new Label(s, ""), scope, mapped, launchMode);
            }
        }

        return UnitValue.INSTANCE;
    }
}
