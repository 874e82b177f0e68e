package app.dispatch;

import android.view.View;

/** The share row: the share sheet's title and the message shared. */
public class CallLinkShareField extends CallLinkButton {
    public String title;
    public String message;

    public CallLinkShareField(View view) {
        super(view);
    }
}
