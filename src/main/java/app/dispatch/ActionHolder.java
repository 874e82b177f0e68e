package app.dispatch;

/** Items waiting behind a task: when the task is cancelled with items pending, each is sent. */
public class ActionHolder {
    public TaskController taskController;
    /** The pending items. */
    public Object key;
    public LazyProvider itemSenderProvider;
}
