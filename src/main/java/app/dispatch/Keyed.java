package app.dispatch;

/** Something at a position. */
public class Keyed {
    public final int position;

    public Keyed(int position) {
        this.position = position;
    }
}
