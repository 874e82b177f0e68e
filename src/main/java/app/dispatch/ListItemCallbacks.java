package app.dispatch;

/** The callbacks of a list's rows. */
public class ListItemCallbacks {
    public final Object owner;
    public final int kind;

    public ListItemCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
