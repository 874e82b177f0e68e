/*
 * Routes a view's long press to an action that needs two objects, such as a row and its item,
 * chosen by the mode set at construction; attach installs a new instance on a view. Each mode
 * casts first and second to the types it expects, so a wrong pairing throws ClassCastException on
 * the first long press. The actions select call log and list rows, open a pinned-message menu,
 * comment action sheets and an image popup, change the conversation composer, and, in the default
 * branch, dispatch a second time on the sticker handler's own mode to show a sticker dialog. Only
 * a few paths return false, leaving the press to the view's default handling.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.wewhatsapp.R;
import com.lanvedor.areffects.tray.ArEffectsTrayFragment;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.calling.callhistory.CallLogActivity;
import com.lanvedor.components.SelectionCheckView;
import com.lanvedor.conversation.comments.CommentActionsBottomSheet;
import com.lanvedor.conversation.comments.ui.TextCommentLayout;
import com.lanvedor.stickers.RemoveStickerFromFavoritesDialogFragment;
import com.lanvedor.stickers.StarOrRemoveFromRecentsStickerDialogFragment;
import com.lanvedor.stickers.StarStickerFromPickerDialogFragment;

import java.util.Map;

/**
 * Long-click listener with two targets whose action is chosen by {@code mode}.
 */
public class MultiLongClickDispatcher implements View.OnLongClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public MultiLongClickDispatcher(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public static void attach(View view, Object first, Object second, int mode) {
        view.setOnLongClickListener(new MultiLongClickDispatcher(first, second, mode));
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                ArEffectItemHolder effectHolder = (ArEffectItemHolder) first;
                ArEffect effect = (ArEffect) second;
                ArEffectsTrayCallbacks trayCallbacks = effectHolder.callbacks;
                // The effect is checked before use; the holder's callbacks lead to the tray
                // fragment whose lazy view model and lazy category drive the lookup below.
                NullCheckHelper.checkParam(effect, 0);
                ArEffectsTrayFragment arEffectsTrayFragment = trayCallbacks.fragment;
                LazyHolder viewModelLazy = arEffectsTrayFragment.viewModelLazy;
                // Looks up the selection state for the tray's current category in the view model's
                // per-category map; a category with no state or no selection leaves the selected
                // effect null.
                Map selectionByCategory = AbProviderHolder.getMapValue(((BaseArEffectsViewModel) AbProviderHolder.getArEffectsViewModel(viewModelLazy)).selectedEffectsState);
                LazyHolder categoryLazy = arEffectsTrayFragment.categoryLazy;
                CategoryState categoryState = (CategoryState) selectionByCategory.get(categoryLazy.getValue());
                EffectSelection arEffectsFilterWrapper;
                Object obj = null;
                if (!(categoryState == null || (arEffectsFilterWrapper = (EffectSelection) categoryState.selection.getValue()) == null)) {
                    obj = arEffectsFilterWrapper.getEffect();
                }
                // Only the currently selected effect reacts to the long press
                if (NullCheckHelper.areEqual(obj, effect)) {
                    BaseArEffectsViewModel baseViewModel = AbProviderHolder.getArEffectsViewModel(viewModelLazy);
                    categoryLazy.getValue();
                    // Only a pressable view model with its press flag set forwards the long press
                    // to its handler; every outcome of this mode consumes the press.
                    if (baseViewModel instanceof PressableArEffectsViewModel) {
                        PressableArEffectsViewModel pressableViewModel = (PressableArEffectsViewModel) baseViewModel;
                        if (IntentUtils.isFlagSet(pressableViewModel.pressEnabled)) {
                            pressableViewModel.pressHandler.onLongPress();
                        }
                        return true;
                    }
                }
                return true;
            case 1:
                CallLogRowHolder callLogRow = (CallLogRowHolder) first;
                // Finds the call log entry matching the item in the activity and makes it this
                // row's selection.
                callLogRow.setSelection(CallLogActivity.findCallItem(callLogRow.callLogActivity, (CallLogItem) second), true, true);
                return true;
            case 2:
                SelectableListRow listRow = (SelectableListRow) first;
                ListRowData rowData = (ListRowData) second;
                // The row's callback reports whether the item is now selected; when canSelect
                // allows that state, it is applied to the data and the check view is updated to
                // match, and the press is consumed either way.
                boolean selected = UnitResultFactory.asBoolean(listRow.selectionCallback.invoke(rowData.item));
                if (SelectableListRow.canSelect(listRow, selected)) {
                    SelectableListRow.applySelection(rowData, listRow, selected, true);
                    ((SelectionCheckView) ViewFinder.getView(listRow.checkViewHolder)).setSelectionState(selected, true);
                    return true;
                }
                return true;
            case 3:
                ItemCallback itemCallback = (ItemCallback) first;
                CallbackRowItem callbackItem = (CallbackRowItem) second;
                NullCheckHelper.checkParam(callbackItem, 1);
                // The callback's boolean result decides whether the press is consumed.
                return UnitResultFactory.asBoolean(itemCallback.invoke(callbackItem.data));
            case 4:
                PinnedMessageRow pinnedRow = (PinnedMessageRow) first;
                MessageItem pinnedMessage = (MessageItem) second;
                // The menu is anchored to the row's anchor view, opens toward Gravity.END and uses
                // the pinned message menu style.
                View anchorView = ((MessageRowBase) pinnedRow).anchorProvider.getAnchorView();
                RowHost rowHost = ((HostedRow) pinnedRow).host;
                AnchoredPopupMenu popupMenu = new AnchoredPopupMenu(rowHost.getHostActivity(), anchorView, Gravity.END, 0, R.style.PinnedMessageMenu);
                PopupMenuItems menuItems = popupMenu.menu;
                MenuIcons.showIcons(menuItems);
                // Menu order depends on pin state: for a pinned message Unpin (id 0) takes order 1
                // and Forward (id 1) moves to order 2, while an unpinned message gets only Forward
                // at order 1.
                int i = 1;
                if (pinnedRow.pinStore.isPinned(pinnedMessage)) {
                    MenuItem add = menuItems.add(0, 0, 1, R.string.pinned_unpin);
                    add.setIcon(R.drawable.vec_ic_action_unpin_in_chat);
                    // Icons are tinted with the menu icon tint color resolved from the host
                    // activity.
                    MenuItemTinting.setIconTint(ColorStateList.valueOf(ColorResolver.getColor(rowHost.getHostActivity(), R.color.menu_icon_tint)), add);
                    i = 2;
                }
                MenuItem add2 = menuItems.add(0, 1, i, R.string.pinned_forward);
                add2.setIcon(R.drawable.vec_ic_arrow_forward);
                MenuItemTinting.setIconTint(ColorStateList.valueOf(ColorResolver.getColor(rowHost.getHostActivity(), R.color.menu_icon_tint)), add2);
                // Clicks on either item go to a MenuClickDispatcher that holds the message and the
                // row.
                popupMenu.itemClickListener = new MenuClickDispatcher(pinnedMessage, pinnedRow, 2);
                popupMenu.show();
                return true;
            case 5:
                CommentRowView commentRow = (CommentRowView) first;
                MessageItem commentMessage = (MessageItem) second;
                NullCheckHelper.checkParam(commentMessage, 1);
                DialogHostActivity commentActivity = commentRow.getActivity();
                // Only the message key is passed to the sheet, stored in its arguments bundle
                // before it is shown.
                Bundle args = AppUtils.newBundle();
                DialogTextUtils.putMessageKey(args, commentMessage.key);
                // A new sheet is created for every long press.
                CommentActionsBottomSheet commentActionsBottomSheet = new CommentActionsBottomSheet();
                commentActionsBottomSheet.setArguments(args);
                commentActivity.showDialog(commentActionsBottomSheet);
                return true;
            case 6:
                CommentBubbleView bubbleView = (CommentBubbleView) first;
                MessageItem bubbleMessage = (MessageItem) second;
                NullCheckHelper.checkParam(bubbleMessage, 1);
                // Same comment action sheet as the row case above, opened from a comment bubble.
                DialogHostActivity bubbleActivity = bubbleView.getActivity();
                Bundle args2 = AppUtils.newBundle();
                DialogTextUtils.putMessageKey(args2, bubbleMessage.key);
                CommentActionsBottomSheet commentActionsBottomSheet_2 = new CommentActionsBottomSheet();
                commentActionsBottomSheet_2.setArguments(args2);
                bubbleActivity.showDialog(commentActionsBottomSheet_2);
                return true;
            case 7:
                TextCommentLayout textCommentLayout = (TextCommentLayout) first;
                MessageItem textMessage = (MessageItem) second;
                NullCheckHelper.checkParam(textMessage, 1);
                DialogHostActivity layoutActivity = textCommentLayout.getActivity();
                Bundle args3 = AppUtils.newBundle();
                DialogTextUtils.putMessageKey(args3, textMessage.key);
                CommentActionsBottomSheet commentActionsBottomSheet_3 = new CommentActionsBottomSheet();
                commentActionsBottomSheet_3.setArguments(args3);
                // Unlike the two cases above, this layout shows the sheet through
                // showDialogWithTag with a null tag.
                layoutActivity.showDialogWithTag(commentActionsBottomSheet_3, null);
                return true;
            case 8:
                MultiItemRowEntry rowEntry = (MultiItemRowEntry) first;
                MessageItem entryMessage = (MessageItem) second;
                MultiItemConversationRow parentRow = rowEntry.parentRow;
                MessageSelectionController selectionHandler = ((ConversationRowBase) parentRow).selectionController;
                // Without a selection controller on the parent row nothing happens, yet the press
                // is still consumed.
                if (selectionHandler != null) {
                    // Selection starts from the entry's row message, while the selected state
                    // shown and reported to the parent row is read for the long-pressed message.
                    selectionHandler.startSelection(rowEntry.rowMessage);
                    MultiItemRowEntry.refreshSelection(rowEntry);
                    rowEntry.selectionView.setSelected(selectionHandler.isSelected(entryMessage));
                    parentRow.onEntrySelectionChanged(entryMessage, 1);
                    return true;
                }
                return true;
            case 9:
                SelectableItemView itemView = (SelectableItemView) first;
                // Toggling is delegated to a static helper with the view's selection target, the
                // item and the view's current selection view; the press is always consumed.
                SelectableItemView.toggleItemSelection(itemView.selectionTarget, (SelectableItem) second, itemView.getSelectionView());
                return true;
            case 10:
                ConversationScreen conversation = (ConversationScreen) first;
                // A disabled item only triggers the inactive long-press handling; an enabled one
                // switches the composer to mode 1, refreshes it and resets the input.
                if (!((ConversationItemState) second).enabled) {
                    ConversationScreen.onInactiveLongPress(conversation);
                    return true;
                }
                ConversationScreen.setComposerMode(conversation, 1);
                ConversationScreen.refreshComposer(conversation);
                conversation.inputController.reset(null, true);
                return true;
            case 11:
                ImagePopupAnchor popupAnchor = (ImagePopupAnchor) first;
                PopupCallback popupCallback = (PopupCallback) second;
                PopupConfig popupConfig = popupAnchor.popupConfig;
                ImageView imageView = popupAnchor.imageView;
                int[] coordinates = popupAnchor.location.coordinates;
                // Unlike the preview popup in the single-target dispatcher, this popup reports
                // through the callback passed in as second.
                ImageActionPopup actionPopup = new ImageActionPopup(imageView, popupCallback, popupConfig, coordinates, false);
                PopupShower.show(imageView, popupAnchor.containerView.getRootView(), actionPopup);
                return true;
            default:
                StickerItemView stickerView = (StickerItemView) first;
                // Any mode from 12 upward, or negative, treats the pair as a sticker view and its
                // sticker.
                NullCheckHelper.checkParam((StickerData) second, 1);
                StickerLongClickListener stickerListener = stickerView.longClickListener;
                if (stickerListener != null) {
                    // The listener is cast to the concrete handler so its own mode and owner page
                    // can pick one of five sticker dialogs.
                    StickerLongClickHandler stickerHandler = (StickerLongClickHandler) stickerListener;
                    switch (stickerHandler.mode) {
                        case 0:
                            StickerPage pickerPage = (StickerPage) stickerHandler.owner;
                            StickerData pickedSticker = (StickerData) second;
                            // Each star branch records an origin on the sticker object itself
                            // before parcelling it into the dialog's "sticker" argument, so the
                            // object passed in as second is changed too.
                            pickedSticker.origin = ConfigUtils.constantValue();
                            StarStickerFromPickerDialogFragment starStickerFromPickerDialogFragment = new StarStickerFromPickerDialogFragment(0);
                            Bundle args4 = AppUtils.newBundle();
                            args4.putParcelable("sticker", pickedSticker);
                            starStickerFromPickerDialogFragment.setArguments(args4);
                            ((DialogHostActivity) IntentSender.activityOfType(pickerPage.context, DialogHostActivity.class)).showDialog(starStickerFromPickerDialogFragment);
                            return true;
                        case 1:
                            StickerPage starPage = (StickerPage) stickerHandler.owner;
                            StickerData starredSticker = (StickerData) second;
                            starredSticker.origin = 3;
                            StarStickerFromPickerDialogFragment starStickerFromPickerDialogFragment_2 = new StarStickerFromPickerDialogFragment(0);
                            Bundle args5 = AppUtils.newBundle();
                            args5.putParcelable("sticker", starredSticker);
                            starStickerFromPickerDialogFragment_2.setArguments(args5);
                            ((DialogHostActivity) IntentSender.activityFromContext(starPage.context)).showDialog(starStickerFromPickerDialogFragment_2);
                            return true;
                        case 2:
                            RecentStickerPage recentPage = (RecentStickerPage) stickerHandler.owner;
                            StickerData recentSticker = (StickerData) second;
                            // Recent stickers get a combined star-or-remove dialog built from the
                            // sticker and the page's recents option, with no origin set.
                            WaDialogFragment starOrRemoveDialog = StarOrRemoveFromRecentsStickerDialogFragment.newInstance(recentSticker, recentPage.recentsOption);
                            ((DialogHostActivity) IntentSender.activityFromContext(((StickerPage) recentPage).context)).showDialog(starOrRemoveDialog);
                            return true;
                        case 3:
                            StickerPage favoritesPage = (StickerPage) stickerHandler.owner;
                            // Favorites offer removal only, and this branch leaves the sticker's
                            // origin untouched.
                            RemoveStickerFromFavoritesDialogFragment removeStickerFromFavoritesDialogFragment = new RemoveStickerFromFavoritesDialogFragment(0);
                            StickerData favoriteSticker = (StickerData) second;
                            Bundle args6 = AppUtils.newBundle();
                            args6.putParcelable("sticker", favoriteSticker);
                            removeStickerFromFavoritesDialogFragment.setArguments(args6);
                            ((DialogHostActivity) IntentSender.activityFromContext(favoritesPage.context)).showDialog(removeStickerFromFavoritesDialogFragment);
                            return true;
                        default:
                            StickerPage defaultPage = (StickerPage) stickerHandler.owner;
                            StickerData defaultSticker = (StickerData) second;
                            // Handler modes outside 0 to 3 star the sticker like case 1 but with
                            // origin 4.
                            defaultSticker.origin = 4;
                            StarStickerFromPickerDialogFragment starStickerFromPickerDialogFragment_3 = new StarStickerFromPickerDialogFragment(0);
                            Bundle args7 = AppUtils.newBundle();
                            args7.putParcelable("sticker", defaultSticker);
                            starStickerFromPickerDialogFragment_3.setArguments(args7);
                            ((DialogHostActivity) IntentSender.activityFromContext(defaultPage.context)).showDialog(starStickerFromPickerDialogFragment_3);
                            return true;
                    }
                }
                // Reached only when the sticker view has no long-click listener, leaving the press
                // unconsumed.
                return false;
        }
    }
}
