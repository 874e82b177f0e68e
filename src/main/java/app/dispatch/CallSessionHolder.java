package app.dispatch;

import java.util.UUID;

/** The browse flow's session: its id, and the current session's entries. */
public class CallSessionHolder {
    public final String sessionId = UUID.randomUUID().toString();
    public CallSession session = new CallSession();
}
