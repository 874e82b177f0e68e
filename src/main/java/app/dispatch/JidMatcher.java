package app.dispatch;

import com.lanvedor.jid.Jid;

public interface JidMatcher {
    boolean matches(Jid jid);
}
