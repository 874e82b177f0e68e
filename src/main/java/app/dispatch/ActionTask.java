/*
 * Runs one of two actions, chosen by mode, when invoke() is called with no arguments. Mode 0
 * builds a flow from a UI state's effect and slider states and starts it in a scope. Any other
 * mode may open an activity from a fragment and then finishes the host activity. invoke() casts
 * first and second to the types its mode expects, so each mode must be paired with matching
 * objects.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanvedor.areffects.viewmodel.viewstate.ArEffectsEffectButtonViewState$isSliderShown$2$1;

public class ActionTask implements Invoker, ZeroArgFunction {
    /**
     * 0 selects the flow branch; every other value selects the finish branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * The first two arguments come in reverse order: second, then first.
     */
    public ActionTask(Object second, Object first, int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke() {
        switch (mode)
        {
            case 0: {
                // Because the constructor takes its first two values in reverse, a mode 0 caller
                // passes the scope first and the UI state second.
                UiState uiState = (UiState) first;
                Scope scope = (Scope) second;
                Checks.checkNotNull(uiState, scope);
                FlowValue effectFlow = AbProviderHolder.asFlowValue(uiState.effectState);
                FlowValue sliderFlow = AbProviderHolder.asFlowValue(uiState.sliderState);
                Combined c = Flows.combine(new ArEffectsEffectButtonViewState$isSliderShown$2$1(null, flag), effectFlow, sliderFlow);
                Empty empty = Empty.create();
                // Returns whatever FlowLauncher.start gives back, not UnitResult as the other
                // branch does.
                return FlowLauncher.start(false, scope, c, empty);
            }
            default: {
                Fragment fragment = (Fragment) first;
                Activity activity = (Activity) second;
                Checks.checkNotNull(activity, 2);
                // An intent is started only when flag is set and fragment.isAdded() is true. It is
                // started before finish(), and the activity finishes in every case.
                if (flag && fragment.isAdded()) {
                    Intent intent = ActivityHelper.intentFor(fragment.requireContext());
                    NullCheckHelper.checkNotNull(intent);
                    fragment.startActivity(intent);
                }
                activity.finish();
                return UnitResult.INSTANCE;
            }
        }

    }
}
