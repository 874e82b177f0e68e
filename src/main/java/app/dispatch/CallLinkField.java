package app.dispatch;

import android.view.View;

/** A row that acts on a text; a click runs the onClick set last. */
public class CallLinkField extends CallLinkButton {
    public String text;
    public View.OnClickListener onClick;

    public CallLinkField(View view) {
        super(view);
        view.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClick(v);
            }
        });
    }
}
