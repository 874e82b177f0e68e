package app.dispatch;

/** A time stamp. */
public class Stamp {
    public final long time;

    public Stamp(long time) {
        this.time = time;
    }
}
