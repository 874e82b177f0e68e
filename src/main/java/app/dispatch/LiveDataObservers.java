package app.dispatch;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class LiveDataObservers {
    private LiveDataObservers() {
    }

    /** Hands each value of data to the function while owner is started; kind names the call site. */
    public static void observe(LifecycleOwner owner, LiveData data, UnaryFunction function, int kind) {
        data.observe(owner, function::invoke);
    }
}
