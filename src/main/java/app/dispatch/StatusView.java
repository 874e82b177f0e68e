package app.dispatch;

import android.content.Context;
import android.view.View;

/** A status reply row (gesture mode 8). */
public class StatusView extends ForwardedMessageView {
    public View statusContentView = this;

    public StatusView(Context context) {
        super(context, 8);
    }
}
