package app.dispatch;

import androidx.lifecycle.LifecycleOwner;

/** The owner whose lifecycle sent an event. */
public interface LifecycleSource extends LifecycleOwner {
}
