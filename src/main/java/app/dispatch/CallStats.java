/*
 * Sends browse-flow stats to one EventSink, either a whole CallStatsEvent through submit or a
 * three-element list of session key, event code and value.
 */
package app.dispatch;

import java.util.Arrays;

/** The browse flow's stats log. */
public class CallStats {
    public final EventSink eventSink = new EventSink();

    public static void submit(CallStats stats, CallStatsEvent event) {
        stats.eventSink.log(event);
    }

    public void logAction(String sessionKey, int event, int action) {
        eventSink.log(Arrays.asList(sessionKey, event, action));
    }

    public void logStep(String sessionKey, int event, int step) {
        eventSink.log(Arrays.asList(sessionKey, event, step));
    }
}
