package app.dispatch;

import android.widget.EditText;

/** A row of the poll creator where an option is written; it can be dragged. */
public class PollAddHolder extends CommonConstants {
    public PollAddHolder(EditText itemView) {
        super(itemView);
    }
}
