/*
 * Routes a view's long press to one of several actions on a single target object, picked by the
 * mode fixed at construction; attach installs a new instance on a view. Each mode casts target to
 * the type it expects, so a mismatched pair of target and mode fails with ClassCastException at
 * the first long press. Modes 0 to 10 act on the home screen, the dialer's dialed number,
 * conversation rows, image previews, gallery selection and proxy settings, and any other mode
 * forwards to a wrapped listener. Returning true consumes the long press; false leaves it to the
 * view's default handling.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;

import com.wewhatsapp.R;
import com.lanvedor.HomeActivity;
import com.lanvedor.calling.dialer.DialerActivity;
import com.lanvedor.calling.dialer.DialerViewModel;
import com.lanvedor.gallery.GalleryFragmentBase;
import com.lanvedor.settings.SettingsUserProxyActivity;

/**
 * Long-click listener whose action is chosen by {@code mode}.
 */
public class LongClickDispatcher implements View.OnLongClickListener {
    public final int mode;
    public final Object target;

    public LongClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public static void attach(View view, Object target, int mode) {
        view.setOnLongClickListener(new LongClickDispatcher(target, mode));
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) target;
                // The pending long-press target is handled only when it is set, but the dialog
                // below is shown in both cases.
                if (homeActivity.longPressTarget != null) {
                    ((HomeLongPressHandler) homeActivity.longPressHandlerProvider.get()).handle(homeActivity.longPressTarget);
                }
                homeActivity.showDialog(HomeLongPressDialogFactory.create(null, 8));
                return true;
            case 1:
                DialerActivity.handleDialpadLongPress((DialerActivity) target);
                return true;
            case 2:
                DialerActivity dialerActivity = (DialerActivity) target;
                DialerViewModel dialerViewModel = ViewHelpers.getDialerViewModel(dialerActivity);
                StringBuilder sb = dialerViewModel.dialedNumber;
                // A leading plus is only inserted into an empty number: an empty dialed number
                // becomes "+" and observers are notified, while a number such as "12" is left as
                // is and the press is still consumed.
                if (sb.length() != 0) {
                    return true;
                }
                sb.append("+");
                DialerViewModel.notifyNumberChanged(dialerViewModel);
                DialerActivity.refreshDialpad(dialerActivity, false);
                return true;
            case 3:
                DialerActivity dialerActivity2 = (DialerActivity) target;
                DialerViewModel dialerViewModel2 = ViewHelpers.getDialerViewModel(dialerActivity2);
                StringBuilder sb2 = dialerViewModel2.dialedNumber;
                // Clears the whole number, e.g. "555" becomes empty; the change is only notified
                // when there was something to clear, but the dialpad is refreshed either way.
                if (sb2.length() > 0) {
                    sb2.setLength(0);
                    DialerViewModel.notifyNumberChanged(dialerViewModel2);
                    DialerActivity.refreshDialpad(dialerActivity2, false);
                    return true;
                }
                DialerActivity.refreshDialpad(dialerActivity2, false);
                return true;
            case 4:
                LongClickableItem clickableItem = (LongClickableItem) target;
                // The callback's result, converted to a boolean, decides whether the long press is
                // consumed.
                return UnitResultFactory.asBoolean(clickableItem.longClickCallback.invoke(clickableItem.payload));
            case 5:
                SelectableConversationRow row = (SelectableConversationRow) target;
                MessageSelectionController rowSelection = ((ConversationRowBase) row).selectionController;
                // With no selection controller or no active selection the row handles the press
                // itself; during an active selection the event is left unconsumed.
                if (rowSelection == null || !rowSelection.isSelectionActive()) {
                    row.onRowLongClick();
                    return true;
                }
                return false;
            case 6:
                ConversationScreen conversation = (ConversationScreen) target;
                if (FeatureFlagChecker.isEnabled(FeatureFlag.PRIMARY, conversation.abProps, 8395)) {
                    conversation.longPressHandler.open(ConversationScreen.getLongPressTarget(conversation), ConversationScreen.getLongPressContext(conversation), false);
                    return true;
                }
                return false;
            case 7:
                ImagePopupAnchor popupAnchor = (ImagePopupAnchor) target;
                // Builds a preview popup for the image at the anchor's stored coordinates and
                // shows it against the container's root view.
                AnchorPopupCallback popupCallback = new AnchorPopupCallback(popupAnchor, 0);
                PopupConfig popupConfig = popupAnchor.popupConfig;
                ImageView imageView = popupAnchor.imageView;
                int[] coordinates = popupAnchor.location.coordinates;
                ImagePreviewPopup previewPopup = new ImagePreviewPopup(imageView, popupCallback, popupConfig, coordinates, false);
                PopupShower.show(imageView, popupAnchor.containerView.getRootView(), previewPopup);
                return true;
            case 8:
                GalleryItemHolder itemHolder = (GalleryItemHolder) target;
                MessageItem itemMessage = itemHolder.message;
                // A holder without a message ignores the press and leaves it unconsumed.
                if (itemMessage == null) {
                    return false;
                }
                GalleryFragmentBase gallery = itemHolder.fragment;
                // Toggle when a selection exists, otherwise start one
                if (ActivityIntentHelper.getSelectionController(gallery).isSelectionActive()) {
                    ActivityIntentHelper.getSelectionController(gallery).toggleSelection(itemHolder.message);
                }
                else {
                    ActivityIntentHelper.getSelectionController(gallery).startSelection(itemHolder.message);
                }
                // The whole adapter is notified after the selection change, not just this item.
                gallery.adapter.notifyDataSetChanged();
                return true;
            case 9:
                GalleryGridItemHolder gridHolder = (GalleryGridItemHolder) target;
                MessageItem gridMessage = gridHolder.message;
                if (gridMessage == null) {
                    return false;
                }
                GalleryFragmentBase gridGallery = gridHolder.fragment;
                // Same toggle-or-start selection as the list holder above, for grid items.
                if (ActivityIntentHelper.getSelectionController(gridGallery).isSelectionActive()) {
                    ActivityIntentHelper.getSelectionController(gridGallery).toggleSelection(gridHolder.message);
                }
                else {
                    ActivityIntentHelper.getSelectionController(gridGallery).startSelection(gridHolder.message);
                }
                gridGallery.adapter.notifyDataSetChanged();
                return true;
            case 10:
                SettingsUserProxyActivity settingsUserProxyActivity = (SettingsUserProxyActivity) target;
                // With a blank proxy address there is nothing to clear, so the press is not
                // consumed; otherwise a confirmation dialog offering to clear the proxy or cancel
                // is shown.
                if (StringChecks.isBlank(settingsUserProxyActivity.proxySettings.proxyAddress)) {
                    return false;
                }
                DialogBuilder dialogBuilder = DialogBuilders.create(settingsUserProxyActivity);
                dialogBuilder.setMessageRes(R.string.proxy_clear_message);
                DialogBuilder.addActionButton(dialogBuilder, settingsUserProxyActivity, 41, R.string.proxy_clear);
                DialogBuilder.addCancelButton(dialogBuilder, 37, R.string.cancel);
                ConfigReader.showDialog(dialogBuilder);
                return true;
            default:
                // Every mode outside 0 to 10, negative values included, lands here and forwards to
                // the wrapped listener, returning its result, or false when none is set.
                LongClickDelegate delegateHolder = (LongClickDelegate) target;
                View.OnLongClickListener onLongClickListener = delegateHolder.delegate;
                if (onLongClickListener != null) {
                    return onLongClickListener.onLongClick(view);
                }
                return false;
        }
    }
}
