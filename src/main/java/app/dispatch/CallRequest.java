package app.dispatch;

import java.util.Collection;

/** A request to the flow in its first phase: kindCode 1 shows items, 2 selects, 3 shows recent entries, 4 sets the phase to intValue. */
public class CallRequest {
    public int kindCode;
    public Collection items;
    public RouteSelection selection;
    public int intValue;
}
