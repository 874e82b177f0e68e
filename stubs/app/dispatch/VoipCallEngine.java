/*
 * Stand-in for the VoIP engine (a device and server stack that is not rebuilt here). It holds, as
 * live values, the call states that the call screens observe: the grid's participants, the in-call
 * banner and the call's duration, and the calls it has logged. Whoever drives the stand-in sets them;
 * createLink stands for the server that makes a call link.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VoipCallEngine {
    public final SessionRef gridState = new SessionRef();
    public final SessionRef bannerState = new SessionRef();
    public final SessionRef durationMs = new SessionRef();
    /** The calls made so far (CallHistoryItem), oldest first; none until the engine logs one. */
    public final List callLog = new ArrayList();

    /** False stands for a server that cannot be reached. */
    public boolean reachable = true;

    /** A new link for a call of the type (0 audio, else video); null when the server is not reached. */
    public String createLink(int callType) {
        return reachable ? "https://call.lanvedor.example/" + (callType != 0 ? "video/" : "voice/") + UUID.randomUUID() : null;
    }
}
