package app.dispatch;

import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

/** Effects whose selected item reacts to presses while pressEnabled is true. */
public class PressableArEffectsViewModel extends BaseArEffectsViewModel {
    public Boolean pressEnabled = false;
    public ArEffectPressHandler pressHandler;
}
