package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanvedor.areffects.viewmodel.viewstate.ArEffectsEffectButtonViewState$isSliderShown$2$1;

public class ActionTask implements Invoker, ZeroArgFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * The arguments swap places: first holds _arg1 and second holds _arg2.
     */
    public ActionTask(Object _arg2, Object _arg1, int _mode, boolean tf) {
        this.mode = _mode;
        this.flag = tf;
        this.first = _arg1;
        this.second = _arg2;
    }
    @Override
    public final Object invoke() {
        switch (mode)
        {
            case 0: {
                UiState uiState = (UiState) first;
                Scope scope = (Scope) second;
                boolean param_isSliderShown = flag;
                Checks.checkNotNull(uiState, scope);
                FlowValue effectFlow = AbProviderHolder.asFlowValue(uiState.effectState);
                FlowValue sliderFlow = AbProviderHolder.asFlowValue(uiState.sliderState);
                Combined c = Flows.combine(new ArEffectsEffectButtonViewState$isSliderShown$2$1(null, param_isSliderShown), effectFlow, sliderFlow);
                Empty empty = Empty.create();
                // The combined flow starts with false as its initial value.
                return FlowLauncher.start(false, scope, c, empty);
            }
            default: {
                Fragment fragment = (Fragment) first;
                Activity activity = (Activity) second;
                boolean foo = flag;
                Checks.checkNotNull(activity, 2);
                // An intent is started only when flag is set and fragment.isAdded() is true. It is
                // started before finish(), and the activity finishes in every case.
                if (foo && fragment.isAdded()) {
                    Intent intent = ActivityHelper.intentFor(fragment.requireContext());
                    // The intent must be non-null before it is handed to the fragment.
                    NullCheckHelper.checkNotNull(intent);
                    fragment.startActivity(intent);
                }
                activity.finish();
                return UnitResult.INSTANCE;
            }
        }

    }
}
