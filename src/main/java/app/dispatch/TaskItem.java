package app.dispatch;

/** An item a task sends. */
public class TaskItem {
}
