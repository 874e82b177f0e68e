package app.dispatch;

/** How many columns the grid lays its tiles in. */
public class CallGridMode {
    public final int columns;

    public CallGridMode(int columns) {
        this.columns = columns;
    }
}
