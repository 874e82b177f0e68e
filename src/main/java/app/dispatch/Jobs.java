package app.dispatch;

public final class Jobs {
    private Jobs() {
    }

    /** The job runs on to its end but reports nothing (mayInterrupt is not supported). */
    public static void cancel(DownloadJob job, boolean mayInterrupt) {
        job.cancelled = true;
    }
}
