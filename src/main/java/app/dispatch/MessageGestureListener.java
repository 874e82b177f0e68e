package app.dispatch;

/** Gestures of a plain message row, through its long-press actions. */
public class MessageGestureListener extends GestureUtils {
    public MessageGestureListener(MessageView row) {
        super(row.rowContentView, new ItemLongClickAction(row, 0));
    }
}
