package app.dispatch;

/** Whether the poll has been changed since it was opened. */
public class PollChangeTracker {
    public boolean changed;
}
