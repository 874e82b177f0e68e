/*
 * Keeps a reference to a coroutine Job that callers can cancel or join.
 */
package app.dispatch;

import kotlinx.coroutines.Job;

/** A launched coroutine. */
public class JobRef {
    public final Job job;

    public JobRef(Job job) {
        this.job = job;
    }
}
