package app.dispatch;

/** Rows of a group or broadcast: they show their senders' names. */
public class AltRowStyle extends RowStyle {
    public AltRowStyle(int kind) {
        super(kind);
    }

    @Override
    public boolean showsSenderName() {
        return true;
    }
}
