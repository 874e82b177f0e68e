package app.dispatch;

import androidx.lifecycle.Observer;

/** An observer of a live value; accept gets each value. */
public interface Callback extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
