package app.dispatch;

/** A task that an activity enqueues, with the activity's ready state when it was made. */
public class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean ready;

    public RunnableTask(int kind, Object target, boolean ready) {
        this.kind = kind;
        this.target = target;
        this.ready = ready;
    }

    @Override
    public void run() {
        // The callers that enqueue this task add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
