package app.dispatch;

/** Tells the controller of changes in the status store. */
public class ChangeObserver extends JidObserver {
    public ChangeObserver(StatusFeedController controller) {
        super(controller, 0);
    }
}
