package app.dispatch;

/** Stored group infos. */
public class GroupInfoStore {
}
