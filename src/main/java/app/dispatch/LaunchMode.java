package app.dispatch;

import kotlinx.coroutines.flow.SharingStarted;

/** When a view state's flow is shared. */
public interface LaunchMode extends SharingStarted {
}
