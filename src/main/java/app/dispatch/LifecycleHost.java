package app.dispatch;

import androidx.lifecycle.LifecycleOwner;

/** A screen whose lifecycle bounds the observers it registers. */
public interface LifecycleHost extends LifecycleOwner {
}
