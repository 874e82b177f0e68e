package app.dispatch;

import android.os.Handler;

/** A timer on the main thread for a message of a chat. */
public class ScheduledTimer {
    public final Handler handler;
    public final MessageRef message;
    public final ChatRef chat;

    public ScheduledTimer(Handler handler, MessageRef message, ChatRef chat) {
        this.handler = handler;
        this.message = message;
        this.chat = chat;
    }
}
