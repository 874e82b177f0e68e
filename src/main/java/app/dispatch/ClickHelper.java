/*
 * Makes a view's click run a CallLinkClick built from the call link activity, its state and a
 * kind.
 */
package app.dispatch;

import android.view.View;

import com.lanvedor.calling.calllink.view.CallLinkActivity;

public final class ClickHelper {
    private ClickHelper() {
    }

    public static void setClickAction(View view, CallLinkActivity activity, CallLinkState state, int kind) {
        view.setOnClickListener(new CallLinkClick(activity, state, kind));
    }
}
