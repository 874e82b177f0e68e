package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer of the search service to the browse flow; kind says what it carries (1 a route, 2
 * results, 3 and 4 a chosen media to forward, 5 a closed list, 6 an empty answer, 7 a route update,
 * 8 a phase change, 10 a restart, 12 a cancelled search, 14 the media metrics to log). The
 * flow's current session also collects the loaded entries.
 */
public class CallSession {
    public int kind;
    public CallRoute route;
    public List results = new ArrayList();
    public CallMedia media;
    public int callType;
    public int callDirection;
    public int peerCount;
    public int mediaType;
    public int phaseValue;
    public CallMediaUpdate pendingMetrics;
    public boolean ended;
    public List entries = new ArrayList();
    public int count;
}
