/*
 * A CallLinkClick subtype that adds nothing, so its clicks behave exactly as CallLinkClick's.
 */
package app.dispatch;

import com.lanvedor.calling.calllink.view.CallLinkActivity;

public class CallLinkClick2 extends CallLinkClick {
    public CallLinkClick2(CallLinkActivity activity, CallLinkState state, int kind) {
        super(activity, state, kind);
    }
}
