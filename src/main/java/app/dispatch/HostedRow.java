package app.dispatch;

/** A row shown on a host screen. */
public class HostedRow {
    public final RowHost host;

    public HostedRow(RowHost host) {
        this.host = host;
    }
}
