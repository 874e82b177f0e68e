package app.dispatch;

import android.view.View;

/** An in-call banner: its text and, when it has one, its button's action. */
public class CallNotifState {
    public final String text;
    public final View.OnClickListener onClick;

    public CallNotifState(String text, View.OnClickListener onClick) {
        this.text = text;
        this.onClick = onClick;
    }
}
