package app.dispatch;

/** The pinned-messages banner row: a long press opens its menu (MultiLongClickDispatcher mode 4). */
public class PinnedMessageRow extends MessageRowBase {
    public final PinStore pinStore;

    public PinnedMessageRow(RowHost host, AnchorProvider anchorProvider, PinStore pinStore) {
        super(host, anchorProvider);
        this.pinStore = pinStore;
    }
}
