/*
 * One business's intent setting from a fetch: its user jid and whether it is on.
 */
package app.dispatch;

import com.lanvedor.jid.UserJid;

public class BizIntentEntry {
    public final UserJid jid;
    public final boolean enabled;

    public BizIntentEntry(UserJid jid, boolean enabled) {
        this.jid = jid;
        this.enabled = enabled;
    }
}
