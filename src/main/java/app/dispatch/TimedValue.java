package app.dispatch;

/** A value at a time. */
public class TimedValue {
    public final long time;

    public TimedValue(long time) {
        this.time = time;
    }
}
