package app.dispatch;

import androidx.lifecycle.LiveData;

/** Live data that its observers can only read. */
public abstract class SessionRef extends LiveData {
}
