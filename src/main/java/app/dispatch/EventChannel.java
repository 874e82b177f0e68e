package app.dispatch;

import androidx.lifecycle.MutableLiveData;

/** Events a view model sends to its screen; observers see each in turn, on the main thread. */
public class EventChannel extends MutableLiveData<Object> {
    public void post(Object event) {
        setValue(event);
    }
}
