/*
 * Stand-in for the upload of usage events to the analytics server, which this slice does not
 * have: it keeps the events logged, in order.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class EventSink {
    public final List<Object> events = new ArrayList<>();

    public synchronized void log(Object event) {
        events.add(event);
    }
}
