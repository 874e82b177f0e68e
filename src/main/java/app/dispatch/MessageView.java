package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A message row. Its gestures come from ViewObjectProvider in the row's mode: a tap calls the
 * row's click handler, a long press selects the message when the row is actionable.
 */
public class MessageView extends ConversationRowBase implements SelectableConversationRow {
    public FMessage message;
    /** The message the row acts on beside its own: the reacted-to message, the forwarded original, the poll, the sticker. */
    public FMessage relatedMessage;
    public View rowContentView;
    public final LazyValue2 gestures;

    public MessageView(Context context) {
        this(context, 4);
    }

    public MessageView(Context context, int gestureMode) {
        super(context);
        rowContentView = this;
        gestures = ViewObjectProvider.createHolder(this, gestureMode);
    }

    public FMessage getFMessage() {
        return message;
    }

    public boolean isActionable() {
        return message != null && selectionController != null;
    }

    /** Action 2 is a long press: it selects the message. */
    public void performAction(FMessage fMessage, int action) {
        if (action == 2 && selectionController != null) {
            selectionController.startSelection(fMessage);
        }
    }

    public static void handleMessageClick(Object unused, MessageView row) {
        if (row.clickHandler != null) {
            row.clickHandler.onClick(row);
        }
    }

    /** The detector, unwrapped from its tag and lazy holders. */
    public GestureDetector getGestureDetector() {
        Object value = gestures.get();
        while (!(value instanceof GestureDetector)) {
            value = value instanceof TaggedValue ? ((TaggedValue) value).value : ((LazyValue2) value).get();
        }
        return (GestureDetector) value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        getGestureDetector().onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getGestureDetector().onTouchEvent(event);
    }

    /** A long press outside a selection selects the row's message. */
    @Override
    public void onRowLongClick() {
        performAction(message, 2);
    }
}
