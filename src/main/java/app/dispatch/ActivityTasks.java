package app.dispatch;

public final class ActivityTasks {
    private ActivityTasks() {
    }

    /** The screen's work is done: it closes. */
    public static void execute(BaseActivity activity) {
        activity.finish();
    }
}
