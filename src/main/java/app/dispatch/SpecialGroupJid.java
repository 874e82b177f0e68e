package app.dispatch;

import com.lanvedor.jid.GroupJid;

/** The one group that stands for no chat. */
public final class SpecialGroupJid extends GroupJid {
    public static final SpecialGroupJid INSTANCE = new SpecialGroupJid();

    private SpecialGroupJid() {
        super("0@" + SERVER);
    }
}
