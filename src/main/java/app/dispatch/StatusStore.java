package app.dispatch;

/** Keeps status updates. */
public class StatusStore {
}
