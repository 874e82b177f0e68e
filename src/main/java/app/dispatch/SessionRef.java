package app.dispatch;

import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;

/**
 * A value that screens observe (LiveData). It may be set from any thread: off the main thread the
 * value is posted and applied on the main thread.
 */
public class SessionRef extends MediatorLiveData<Object> {
    public SessionRef() {
    }

    public SessionRef(Object value) {
        super();
        setValue(value);
    }

    @Override
    public void setValue(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
