package app.dispatch;

import android.app.Activity;

import org.json.JSONException;

/** Opens a flow with a button's parameters. */
public interface NativeFlowHandler {
    void handleNativeFlow(Activity activity, InteractionBehavior behavior, FMessage message, String params, int buttonIndex) throws JSONException;
}
