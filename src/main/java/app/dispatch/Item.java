package app.dispatch;

/** An effect of the AR effects tray: whether it is on. */
public class Item {
    public final StateValue enabledState = new StateValue(false);
}
