/*
 * Fails fast with IllegalStateException when a conversation's jid is null.
 */
package app.dispatch;

import com.lanvedor.jid.Jid;

public final class JidChecks {
    private JidChecks() {
    }

    public static void verify(Jid jid) {
        if (jid == null) {
            throw new IllegalStateException("The conversation has no chat");
        }
    }
}
