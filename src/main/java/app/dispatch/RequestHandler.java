package app.dispatch;

import android.content.Context;

/** Acts on the use of an interactive message's button. */
public interface RequestHandler {
    void handleRequest(Context context, InteractionBehavior behavior, FMessage message, InteractiveMessageContent content, int buttonIndex);
}
