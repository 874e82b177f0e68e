package app.dispatch;

import java.util.List;

/** Metrics of a media load, logged once. */
public class CallMediaUpdate {
    public float quality;
    public Integer startReason;
    public Integer endReason;
    public int attempts;
    public int failures;
    public List samples;
}
