/*
 * Routes a row's long press and click to one of several message views, chosen by an int type fixed
 * at construction. The target is kept as a plain Object and cast in each case. On long press, the
 * type decides which message getter feeds performAction with argument 2. On click, it decides
 * which click handler on the target receives the view.
 */
package app.dispatch;

import android.view.View;

public class ItemClickAction implements ClickableAction {

    public final int type;
    public final Object target;

    public ItemClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean performLongClick() {
        // Type 0 acts unconditionally and reports the press as consumed. Types 1 to 3 act and
        // return true only when the view is actionable, and return false otherwise. Any value
        // outside 0 to 3 is handled as type 4, so its target must be a ReactionMessageView.
        switch (type) {
            case 0:
                MessageView messageView = (MessageView)target;
                messageView.performAction(messageView.getFMessage(), 2);
                return true;
            case 1:
                MessageView messageView2 = (MessageView)target;
                if (messageView2.isActionable()) {
                    messageView2.performAction(messageView2.getFMessage(), 2);
                    return true;
                }
                return false;
            case 2:
                QuotedMessageView quotedMessageView = (QuotedMessageView)target;
                if (quotedMessageView.isActionable()) {
                    quotedMessageView.performAction(quotedMessageView.getFMessage(), 2);
                    return true;
                }
                return false;
            case 3:
                ForwardedMessageView forwardedMessageView = (ForwardedMessageView)target;
                if (forwardedMessageView.isActionable()) {
                    forwardedMessageView.performAction(forwardedMessageView.getTertiaryFMessage(), 2);
                    return true;
                }
                return false;
            case 4:
            default:
                ReactionMessageView reactionMessageView = (ReactionMessageView)target;
                if (reactionMessageView.isActionable()) {
                    reactionMessageView.performAction(reactionMessageView.getSecondaryFMessage(), 2);
                    return true;
                }
                return false;
        }
    }

    @Override
    public void dispatchClick(View view) {
        // Types 3 and up are the status and reaction rows of the long press: any message row's
        // click handler.
        switch (type) {
            case 0:
                // Passes null as the first argument to the static MessageView.handleMessageClick,
                // so the clicked view itself is not forwarded.
                MessageView.handleMessageClick(null, (MessageView)target);
                return;
            case 1:
                ((ClickHandler) ((MenuMessageView)target).clickHandlerProvider.get()).onClick(view);
                return;
            case 2:
                // Only this branch runs the view through Checks.checkNotNull before handing it on.
                Checks.checkNotNull(view, 0);
                QuotedMessageView quotedMessageView = (QuotedMessageView)target;
                ClickHandler clickHandler = quotedMessageView.clickHandler;
                clickHandler.onClick(view);
                return;
            default:
                MessageView rowView = (MessageView)target;
                ClickHandler clickHandler3 = rowView.clickHandler;
                clickHandler3.onClick(view);
                return;
        }
    }
}
