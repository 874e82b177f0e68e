package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Logs the flows' events: each line is key, button and event code. */
public class FlowLogger {
    public final List<String> events = new ArrayList<>();

    public void logEvent(FKey key, String button) {
        events.add(key + " " + button);
    }

    public static void logEventWithCode(FlowLogger logger, FKey key, String button, int code) {
        logger.events.add(key + " " + button + " " + code);
    }
}
