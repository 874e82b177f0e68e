package app.dispatch;

import android.view.View;

/** A row of the call link screen. */
public class CallLinkButton {
    public final View view;

    public CallLinkButton(View view) {
        this.view = view;
    }
}
