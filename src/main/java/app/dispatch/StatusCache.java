package app.dispatch;

/** Caches status updates. */
public class StatusCache {
}
