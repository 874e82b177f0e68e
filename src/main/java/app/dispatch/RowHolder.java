package app.dispatch;

/** The rows of a host in a row mode. */
public class RowHolder {
    public final ViewHost host;
    public final int rowMode;

    public RowHolder(ViewHost host, int rowMode) {
        this.host = host;
        this.rowMode = rowMode;
    }
}
