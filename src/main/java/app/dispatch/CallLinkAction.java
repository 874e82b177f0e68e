package app.dispatch;

import android.view.View;
import android.widget.TextView;

/** A row with a title and a subtitle that runs an action. */
public class CallLinkAction extends CallLinkButton {
    public CallLinkAction(TextView view) {
        super(view);
    }

    public void bind(View.OnClickListener click, String title, String subtitle) {
        ((TextView) view).setText(title + "\n" + subtitle);
        view.setOnClickListener(click);
    }
}
