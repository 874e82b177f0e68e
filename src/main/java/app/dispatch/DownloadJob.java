package app.dispatch;

/** One artwork download; a cancelled one reports nothing. */
public class DownloadJob {
    public volatile boolean cancelled;
}
