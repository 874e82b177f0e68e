package app.dispatch;

/** How chat rows look: one-to-one rows show no sender names. */
public class RowStyle {
    public final int kind;

    public RowStyle(int kind) {
        this.kind = kind;
    }

    public boolean showsSenderName() {
        return false;
    }
}
