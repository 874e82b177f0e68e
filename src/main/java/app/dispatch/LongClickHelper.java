package app.dispatch;

import android.view.View;

import com.lanvedor.calling.calllink.view.CallLinkActivity;

public final class LongClickHelper {
    private LongClickHelper() {
    }

    /** A long press runs the call link click of the kind. */
    public static void attach(View view, CallLinkActivity activity, CallLinkState state, int kind) {
        view.setOnLongClickListener(v -> {
            new CallLinkClick(activity, state, kind).onClick(v);
            return true;
        });
    }
}
