/*
 * When run, sends one forward event to the logger's sink, unless it was cancelled first.
 */
package app.dispatch;

import java.util.Arrays;

/** One forward log, unless cancelled first. */
public class ForwardLogTask implements Runnable {
    public final ForwardLogger logger;
    public final Object event;
    /**
     * Volatile, so that run sees a cancel set from another thread.
     */
    public volatile boolean cancelled;

    public ForwardLogTask(ForwardLogger logger, Double score, String entityId, Object a, Object b, String sessionId, String label,
            String title, String subtitle, int mode, int origin) {
        this.logger = logger;
        this.event = Arrays.asList(score, entityId, sessionId, label, title, subtitle, mode, origin);
    }

    @Override
    public void run() {
        if (!cancelled) {
            logger.eventSink.log(event);
        }
    }
}
