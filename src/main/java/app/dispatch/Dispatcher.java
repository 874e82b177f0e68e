package app.dispatch;

/**
 * Hands the call that the mini player shows to the views that follow it.
 */
public class Dispatcher {
    public ChatState callInfo;
    public boolean active;

    public ChatState getChatState() {
        return callInfo;
    }

    public void updateState(ChatState callInfo, boolean active) {
        this.callInfo = callInfo;
        this.active = active;
    }

    /** No call is shown any more. */
    public static void reset(Dispatcher dispatcher, ChatState callInfo) {
        dispatcher.updateState(callInfo, false);
    }
}
