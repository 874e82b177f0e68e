package app.dispatch;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that observers follow. key names what it belongs to; flags hold its state bits.
 */
public class SessionRef extends MutableLiveData<Object> {
    public Object key;
    public int flags;

    public Object getKey() {
        return key;
    }
}
