package app.dispatch;

/** A user's statuses as the updates list shows them. */
public abstract class StatusEntry {
}
