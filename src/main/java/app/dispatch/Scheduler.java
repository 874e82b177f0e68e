package app.dispatch;

/** Runs the clock (NTP) checks on their own scheduled thread, made on first use. */
public class Scheduler {
    public final ExecutorProvider executor;
    public final LazyValue scheduledExecutor = LazyFactory.lazy(new ScheduledAction(this, 1));

    public Scheduler(ExecutorProvider executor) {
        this.executor = executor;
    }
}
