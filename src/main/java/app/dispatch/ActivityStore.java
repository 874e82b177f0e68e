package app.dispatch;

/** Keeps the state of one activity. */
public class ActivityStore {
}
