package app.dispatch;

import android.content.Context;

/** Sends a button's use to the flow handler when the content has flows, else to the select list. */
public class FlowActionHandler {
    public final RequestHandler nativeFlow;
    public final RequestHandler selectList;
    public InteractiveMessageContent content;

    public FlowActionHandler(RequestHandler nativeFlow, RequestHandler selectList) {
        this.nativeFlow = nativeFlow;
        this.selectList = selectList;
    }

    public void handleSingleFlow(Context context, InteractionBehavior behavior, FMessage message) {
        handleMultipleFlows(context, behavior, message, 0);
    }

    public void handleMultipleFlows(Context context, InteractionBehavior behavior, FMessage message, int buttonIndex) {
        (content.hasFlows() ? nativeFlow : selectList).handleRequest(context, behavior, message, content, buttonIndex);
    }
}
