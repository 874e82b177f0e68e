package app.dispatch;

import kotlinx.coroutines.Job;

/** A launched refresh, which the next one waits for or cancels. */
public final class Transport extends JobRef {
    public Transport(Job job) {
        super(job);
    }
}
