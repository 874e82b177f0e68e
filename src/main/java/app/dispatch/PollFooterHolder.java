package app.dispatch;

import android.view.View;

/** The poll creator's footer row. */
public class PollFooterHolder extends CommonConstants {
    public PollFooterHolder(View itemView) {
        super(itemView);
    }
}
