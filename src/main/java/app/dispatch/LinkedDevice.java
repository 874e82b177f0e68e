package app.dispatch;

import com.lanvedor.jid.Jid;

/** A companion device linked to the account. */
public class LinkedDevice {
    public final Jid jid;
    public final String name;

    public LinkedDevice(Jid jid, String name) {
        this.jid = jid;
        this.name = name;
    }
}
