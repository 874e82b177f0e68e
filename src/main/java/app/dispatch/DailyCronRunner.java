/*
 * Logs the task count and the scheduled flag, then calls each task in list order on the caller's
 * thread.
 */
package app.dispatch;

import android.util.Log;

import java.util.List;

/** Runs the app's daily maintenance tasks in turn. */
public class DailyCronRunner {
    public final List<WorkerCallable> tasks;

    public DailyCronRunner(List<WorkerCallable> tasks) {
        this.tasks = tasks;
    }

    public void run(boolean scheduled) {
        Log.i("DailyCronRunner", "running " + tasks.size() + " daily tasks, scheduled=" + scheduled);
        for (WorkerCallable task : tasks) {
            // A task that throws ends the loop, so the tasks after it do not run.
            task.call();
        }
    }
}
