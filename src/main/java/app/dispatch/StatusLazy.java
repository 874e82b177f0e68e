package app.dispatch;

import com.lanvedor.jid.UserJid;

/** Whether a status shows to the viewer of a user: its author is not blocked and it is the user's own or unseen. */
public class StatusLazy extends LambdaBase implements ZeroArgFunction {
    public final StatusInfo info;
    public final UserJid viewed;
    public final StatusTrayFilter filter;

    public StatusLazy(StatusInfo info, UserJid viewed, StatusTrayFilter filter) {
        super(0);
        this.info = info;
        this.viewed = viewed;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        return !filter.blockList.isBlocked(info.jid) && (info.detail() > 0 || info.jid.equals(viewed));
    }
}
