package app.dispatch;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Logs the steps of a music journey in the composer with the journey's session id. */
public class JourneyLogger {
    /** The events logged in this process, as {event, session id}. */
    public final List<long[]> events = new ArrayList<>();

    public static void log(JourneyLogger logger, Object song, Object query, Object position, int event, long sessionId) {
        synchronized (logger.events) {
            logger.events.add(new long[]{event, sessionId});
        }
        Log.i("music/journey event " + event + " session " + sessionId);
    }
}
