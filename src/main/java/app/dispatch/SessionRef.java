package app.dispatch;

import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;

/**
 * A live value that observers follow. key names what it belongs to; flags hold its state bits. It
 * may be set from any thread: off the main thread the value is posted and applied on the main thread.
 */
public class SessionRef extends MediatorLiveData<Object> {
    public Object key;
    public int flags;

    public SessionRef() {
    }

    public SessionRef(Object value) {
        super();
        setValue(value);
    }

    public Object current() {
        return getValue();
    }

    public void update(Object value) {
        setValue(value);
    }

    public Object getKey() {
        return key;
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
