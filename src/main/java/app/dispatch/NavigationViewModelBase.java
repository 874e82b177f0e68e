package app.dispatch;

import androidx.lifecycle.ViewModel;

/** A view model whose screen navigates on the events it emits. */
public class NavigationViewModelBase extends ViewModel {
    public final EventChannel events = new EventChannel();

    public void emitEvent(Object event) {
        events.post(event);
    }
}
