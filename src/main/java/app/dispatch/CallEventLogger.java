/*
 * Flattens each event's fields into a list, in parameter order, and hands it to one EventSink
 * owned by this logger, so a field's meaning is its position in the list.
 */
package app.dispatch;

import java.util.Arrays;
import java.util.List;

/** The browse flow's event log. */
public class CallEventLogger {
    public final EventSink eventSink = new EventSink();

    public void logEvent(Object source, Integer eventType, Object extra, int surface, int event, int action) {
        // Arrays.asList boxes the int arguments and keeps nulls, so absent Integer or Object
        // fields stay as null entries.
        eventSink.log(Arrays.asList(source, eventType, extra, surface, event, action));
    }

    public void logMediaEvent(Integer source, Integer eventType, int callType, int callDirection, int peerCount, int mediaType,
            int event, int action, int mode) {
        eventSink.log(Arrays.asList(source, eventType, callType, callDirection, peerCount, mediaType, event, action, mode));
    }

    public void logSummary(Boolean expanded, boolean filtered, String filter, Integer startReason, Integer endReason, String currentText,
            String description, String configValue, List samples, float quality, int attempts, int failures, int source, int event,
            int action) {
        // Reordering these parameters changes the positions the sink receives.
        eventSink.log(Arrays.asList(expanded, filtered, filter, startReason, endReason, currentText, description, configValue, samples,
                quality, attempts, failures, source, event, action));
    }
}
