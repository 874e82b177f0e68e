package app.dispatch;

import android.view.View;

/** The send row: a CallLinkField. */
public class CallLinkField2 extends CallLinkField {
    public CallLinkField2(View view) {
        super(view);
    }
}
