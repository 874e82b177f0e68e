package app.dispatch;

import android.view.View;

/** The poll creator's row that adds an option. */
public class PollAddOptionHolder extends CommonConstants {
    public PollAddOptionHolder(View itemView) {
        super(itemView);
    }
}
