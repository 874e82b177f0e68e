package shared;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs what the user did in the stop / resume sheets.
 */
public class StopResumeTracker {
    /** The logged actions, oldest first, as "action jid" or "action jid source". */
    public final List<String> events = new ArrayList<>();

    /** Logs that the sheet for jid was cancelled; source, when known, is where it was opened. */
    public static void trackCancel(StopResumeTracker tracker, UserJid jid, String source) {
        tracker.events.add("cancel " + jid.rawString + (source == null ? "" : " " + source));
    }
}
