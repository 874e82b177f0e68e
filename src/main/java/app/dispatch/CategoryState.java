package app.dispatch;

import androidx.lifecycle.MutableLiveData;

/** A tray category's state: its selected effect. */
public class CategoryState {
    public final MutableLiveData<EffectSelection> selection = new MutableLiveData<>();
}
