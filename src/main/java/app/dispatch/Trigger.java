package app.dispatch;

import androidx.lifecycle.MediatorLiveData;

/** Live data that follows other live data while it is observed itself. */
public class Trigger extends MediatorLiveData {
}
