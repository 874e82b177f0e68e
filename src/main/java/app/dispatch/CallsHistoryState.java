package app.dispatch;

/** The calls history's selection mode, while it is on. */
public interface CallsHistoryState {
}
