package app.dispatch;

/** Keeps the groups. */
public class GroupStore {
}
