package app.dispatch;

/** A task that may be cancelled; hasPending tells whether it left items unsent. */
public class TaskController {
    public boolean hasPending;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
