/*
 * Dispatches long press and click for one of several message views, where the constructor's int
 * type decides how the Object target is cast and which message and click handler it uses. Long
 * press on an actionable view calls performAction with argument 2 and returns true. On a view that
 * is not actionable it does nothing and returns false. Click forwards the View to the matching
 * ClickHandler.
 */
package app.dispatch;

import android.view.View;

public class ItemLongClickAction implements ClickableAction {

    public final int type;
    public final Object target;

    public ItemLongClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean performLongClick() {
        // Types 1 and 3 pass the secondary message and types 0 and 2 pass getFMessage. Type 4, and
        // any unknown value, casts the target to MessageView and passes its ContentView message as
        // FMessageSubtype, so that target must be castable to both types.
        switch (type) {
            case 0:
                MessageView messageView = (MessageView)target;
                if (messageView.isActionable()) {
                    messageView.performAction(messageView.getFMessage(), 2);
                    return true;
                }
                return false;
            case 1:
                PollMessageView pollMessageView = (PollMessageView)target;
                if (pollMessageView.isActionable()) {
                    pollMessageView.performAction(pollMessageView.getSecondaryFMessage(), 2);
                    return true;
                }
                return false;
            case 2:
                DocumentMessageView documentMessageView = (DocumentMessageView)target;
                if (documentMessageView.isActionable()) {
                    documentMessageView.performAction(documentMessageView.getFMessage(), 2);
                    return true;
                }
                return false;
            case 3:
                StickerMessageView stickerMessageView = (StickerMessageView)target;
                if (stickerMessageView.isActionable()) {
                    stickerMessageView.performAction(stickerMessageView.getSecondaryFMessage(), 2);
                    return true;
                }
                return false;
            case 4:
            default:
                MessageView rowView = (MessageView)target;
                if (rowView.isActionable()) {
                    rowView.performAction((FMessageSubtype) ((ContentView) rowView).message, 2);
                    return true;
                }
                return false;
        }
    }

    @Override
    public void dispatchClick(View view) {
        // Cases are listed 0, 1, 3, 2, but a switch matches by value, so the order has no effect.
        // Types 1 and 2 null-check the view, while types 0, 3 and 4 forward it unchecked. Unknown
        // types fall through to the ClickableRowView case.
        switch (type) {
            case 0:
                ((ClickHandler) ((GestureView)target).clickHandlerProvider.get()).onClick(view);
                return;
            // Type 1 is the poll row of the long press.
            case 1:
                Checks.checkNotNull(view, 0);
                ((PollMessageView)target).clickHandler.onClick(view);
                return;
            case 3:
                StickerMessageView stickerMessageView = (StickerMessageView)target;
                stickerMessageView.clickHandler.onClick(view);
                return;
            case 2:
                Checks.checkNotNull(view, 0);
                DocumentMessageView.getClickHandler((DocumentMessageView)target).onClick(view);
                return;
            case 4:
            default:
                ClickableRowView clickableRowView = (ClickableRowView)target;
                ((ClickHandler) clickableRowView.clickHandlerProvider.get()).onClick(view);
                return;
        }
    }
}
