package app.dispatch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveObservers {
    private LiveObservers() {
    }

    /** Lets listener follow source while trigger is observed. */
    public static void observe(LiveData source, Trigger trigger, UnaryFunction listener, int kind) {
        trigger.addSource(source, (Observer) listener::invoke);
    }
}
