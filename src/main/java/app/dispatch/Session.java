package app.dispatch;

import java.util.List;

/** A session: its current item (null when none) and its items. */
public class Session {
    public final Object current;
    public final List items;

    public Session(Object current, List items) {
        this.current = current;
        this.items = items;
    }
}
