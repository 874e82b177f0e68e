package app.dispatch;

import androidx.lifecycle.ViewModel;

/** The overlay of a call: its buttons send the screen what to open. */
public class CallOverlayViewModel extends ViewModel {
    public ChatState chatState;
    public final EventChannel session = new EventChannel();

    /** Asks the screen to share the screen in the call. */
    public void handleScreenShare(ChatState state) {
        session.post(state);
    }
}
