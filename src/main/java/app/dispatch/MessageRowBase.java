package app.dispatch;

/** A row whose menus open at its anchor view. */
public class MessageRowBase extends HostedRow {
    public final AnchorProvider anchorProvider;

    public MessageRowBase(RowHost host, AnchorProvider anchorProvider) {
        super(host);
        this.anchorProvider = anchorProvider;
    }
}
