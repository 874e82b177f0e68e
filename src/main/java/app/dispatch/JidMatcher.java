package app.dispatch;

import com.lanvedor.jid.Jid;

/** Tells which jids a feature covers. */
public interface JidMatcher {
    boolean matches(Jid jid);

    /** Both name the same chat; no jid matches nothing. */
    static boolean matches(Object jid, Object other) {
        return jid != null && jid.equals(other);
    }
}
