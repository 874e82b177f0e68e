package app.dispatch;

/** Gestures of a poll row, through its long-press actions. */
public class PollGestureListener extends GestureUtils {
    public PollGestureListener(PollView row) {
        super(row.containerView, new ItemLongClickAction(row, 1));
    }
}
