package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle observer that gets the event first and its source second. */
public interface LifecycleObserver extends LifecycleEventObserver {
    void onStateChanged(LifecycleEvent event, LifecycleSource source);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        onStateChanged(LifecycleEvent.valueOf(event.name()), owner::getLifecycle);
    }
}
