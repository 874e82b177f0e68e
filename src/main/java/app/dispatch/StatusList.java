package app.dispatch;

import java.util.List;

/** A list of status rows. */
public class StatusList {
    public final List rows;

    public StatusList(List rows) {
        this.rows = rows;
    }
}
