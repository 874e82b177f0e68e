/*
 * Opens a native flow for the selected button of an interactive message by passing that button's
 * params to the wrapped NativeFlowHandler. A request is dropped without any signal when the
 * content has no flows and the context is not an Activity, when the body is null, or when
 * ListUtils.getOrNull yields no button for buttonIndex.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;

import com.lanvedor.util.Log;

import org.json.JSONException;

public final class NativeFlowRequestHandler implements RequestHandler {

    public final NativeFlowHandler flowsBehavior;

    public NativeFlowRequestHandler(NativeFlowHandler nativeFlowHandler) {
        Checks.checkNotNull(nativeFlowHandler, 1);
        flowsBehavior = nativeFlowHandler;
    }

    @Override
    public void handleRequest(Context context,
                              InteractionBehavior behavior,
                              FMessage fMessage,
                              InteractiveMessageContent content,
                              int buttonIndex) {
        if (content.hasFlows() || context instanceof Activity) {
            FlowMessageBody flowsMessage = content.body;

            if (flowsMessage != null) {
                FlowButton flowButton = (FlowButton) ListUtils.getOrNull(flowsMessage.buttons, buttonIndex);

                if (flowButton != null) {
                    // A JSONException from the handler is logged and swallowed here, so it does
                    // not propagate to the caller.
                    try {
                        flowsBehavior.handleNativeFlow(
                                ContextResolver.resolve(context),
                                behavior,
                                fMessage,
                                flowButton.params,
                                buttonIndex);
                    } catch (JSONException e) {
                        Log.e("NativeFlowAction/handleRequest : ConversationRow exception processing NFM message", e);
                    }
                }
            }
        }
    }
}
