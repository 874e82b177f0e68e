package app.dispatch;

/** Something with a priority. */
public class Ranked {
    public final int priority;

    public Ranked(int priority) {
        this.priority = priority;
    }
}
