/*
 * Tells whether a lifecycle owner is in front, judged by its current lifecycle state.
 */
package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Whether an activity is in the foreground. */
public class ActivityState {
    public final LifecycleOwner owner;

    public ActivityState(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Only RESUMED passes; STARTED, CREATED and DESTROYED all give false.
     */
    public boolean isReady() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
