/*
 * Routes a view's touch events to one of eleven behaviours over a target and a source object,
 * chosen by the mode given at construction. Most modes return false so the view's own onTouchEvent
 * still runs; a mode consumes the event either by returning true or by breaking out of the outer
 * switch, since every such break lands on the final return true. So break and return false mean
 * opposite things here, and case 1 and case 4 consume exactly on their break paths. A break inside
 * the inner switch of case 2 only leaves that inner switch.
 */
package app.dispatch;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.WaEditText;
import com.lanvedor.areffects.tray.ArEffectsTrayFragment;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.notification.PopupNotification;
import com.lanvedor.status.playback.MessageReplyActivity;

import java.util.List;
import java.util.Map;

/**
 * Touch listener whose action is chosen by {@code mode}; returning true
 * consumes the event.
 */
public class TouchDispatcher implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public final Object source;

    public TouchDispatcher(Object source, Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                ArEffectItemHolder effectHolder = (ArEffectItemHolder) target;
                ArEffect effect = (ArEffect) source;

                // A null event is ignored; otherwise the touch is forwarded to the press handler
                // only when the touched effect is the category's selected one and the view model
                // is pressable with its press flag set. Every path of this mode returns false, so
                // the item keeps its normal touch handling.
                if (event != null) {
                    ArEffectsTrayCallbacks trayCallbacks = effectHolder.callbacks;
                    NullCheckHelper.checkParam(effect, 0);
                    ArEffectsTrayFragment arEffectsTrayFragment = trayCallbacks.fragment;
                    LazyHolder viewModelLazy = arEffectsTrayFragment.viewModelLazy;
                    Map selectionByCategory = AbProviderHolder.getMapValue(((BaseArEffectsViewModel) AbProviderHolder.getArEffectsViewModel(viewModelLazy)).selectedEffectsState);
                    LazyHolder categoryLazy = arEffectsTrayFragment.categoryLazy;
                    CategoryState categoryState = (CategoryState) selectionByCategory.get(categoryLazy.getValue());
                    EffectSelection effectSelection;
                    ArEffect selectedEffect;
                    if (categoryState != null && (effectSelection = (EffectSelection) categoryState.selection.getValue()) != null) {
                        selectedEffect = effectSelection.getEffect();
                    } else {
                        selectedEffect = null;
                    }

                    if (!NullCheckHelper.areEqual(selectedEffect, effect)) {
                        return false;
                    }
                    BaseArEffectsViewModel baseArEffectsViewModel = AbProviderHolder.getArEffectsViewModel(viewModelLazy);
                    categoryLazy.getValue();
                    if ((baseArEffectsViewModel instanceof PressableArEffectsViewModel)) {
                        PressableArEffectsViewModel pressableViewModel = (PressableArEffectsViewModel) baseArEffectsViewModel;
                        if (IntentUtils.isFlagSet(pressableViewModel.pressEnabled)) {
                            pressableViewModel.pressHandler.onPressTouch(event);
                            return false;
                        }
                    }
                }
                return false;
            case 1:
                SingleInputTouchOverlay overlay = (SingleInputTouchOverlay) target;
                int actionMasked = event.getActionMasked();
                // ACTION_MOVE and ACTION_UP pass through unconsumed. Other
                // actions are consumed when they hit the text of a shown input or land above the
                // view.
                if ((actionMasked != MotionEvent.ACTION_MOVE && actionMasked != MotionEvent.ACTION_UP)) {
                    // The event is converted to a point in the view's local coordinates for the
                    // hit tests below.
                    Point touchPoint = TouchGeometry.toLocalPoint(event, v);

                    WaEditText waEditText = overlay.input;
                    if ((waEditText.isShown()) && (ViewBounds.contains(touchPoint, waEditText)) && waEditText.isTouchOnText(touchPoint)) {
                        overlay.onInputTouched();
                        // This break consumes the touch: it skips return false and reaches the
                        // final return true.
                        break;
                    } else if (event.getY() < 0.0f) {
                        // A touch above the view's top edge, e.g. y = -4, is also consumed,
                        // without notifying the overlay.
                        break;
                    }
                }
                return false;
            case 2:
                View anchor = (View) target;
                ConversationTouchHandler dismiss = ((ConversationTouchHandler) source);
                TouchInterceptor touchInterceptor;
                switch (dismiss.mode) {
                    case 0:
                        ConversationScreen conversation = (ConversationScreen) dismiss.owner;
                        // When the conversation defers the touch, a task is scheduled instead and
                        // the event is consumed now.
                        if (ConversationScreen.shouldDeferTouch(conversation)) {
                            DeferredTouchTask deferredTask = new DeferredTouchTask(dismiss, 16);
                            ConversationTasks.schedule(conversation, deferredTask, ReportState.DEFAULT);
                            return true;
                        }
                        OverlayPanel overlayPanel = conversation.overlayPanel;
                        if (overlayPanel != null && overlayPanel.isShowing()) {
                            return false;
                        }
                        // With no overlay panel showing, overlays are dismissed and touch state
                        // reset before the interceptor decides the result; only this inner case
                        // returns the interceptor's answer.
                        ConversationScreen.dismissOverlays(conversation);
                        ConversationScreen.resetTouchState(conversation);
                        touchInterceptor = conversation.touchInterceptor;
                        AppAssertions.assertNotNull(touchInterceptor);
                        return touchInterceptor.intercept(event, anchor, conversation.interceptFlag);
                    case 1:
                        PopupNotification popupNotification = (PopupNotification) dismiss.owner;
                        if (!popupNotification.mediaOverlay.isShowing()) {
                            touchInterceptor = popupNotification.touchInterceptor;
                            // This break leaves only the inner switch, so execution continues at
                            // the intercept call below with the popup's interceptor.
                            break;
                        }
                        return false;
                    default:
                        MessageReplyActivity replyActivity = (MessageReplyActivity) dismiss.owner;
                        // The reply screen returns early only when its activity flag check is
                        // false and its media overlay is showing; otherwise it needs a non-null
                        // interceptor to go on.
                        if (!ActivityIntentHelper.checkActivityFlag(replyActivity) && replyActivity.mediaOverlay.isShowing()) {
                            return false;
                        }
                        touchInterceptor = replyActivity.touchInterceptor;
                        if (touchInterceptor != null) {
                            break;
                        }
                        return false;
                }
                // The interceptor sees the event but its result is discarded; these two owners
                // return false.
                touchInterceptor.intercept(event, anchor, false);
                return false;
            case 3:
                TouchHandler util = (TouchHandler) source;
                // Modes 3 and 5 hand the event to a handler and return its result unchanged.
                return util.handleTouch(event);
            case 4:
                AnchoredPopup popup = (AnchoredPopup) target;
                View dismissView = (View) source;
                NullCheckHelper.checkParams(popup, dismissView);
                NullCheckHelper.checkParam(event, 3);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float x = event.getX();
                    View view = popup.contentView;
                    // On ACTION_DOWN the popup is dismissed when x lies outside the content view's
                    // left and right edges or y outside the dismiss view's top and bottom; e.g.
                    // with left 10 and right 200, x = 5 dismisses it. The horizontal and vertical
                    // limits come from different views.
                    if (x < view.getLeft() || event.getX() > view.getRight() || event.getY() < dismissView.getTop() || event.getY() > dismissView.getBottom()) {
                        popup.dismiss();
                        break; // dismiss and consume touch
                    }
                }
                return false;
            case 5:
                RowTouchHandler dismiss0 = (RowTouchHandler) source;
                return dismiss0.handleTouch(event);
            case 6:
                SwipeGestureHelper swipeListener = (SwipeGestureHelper) target;
                ViewGroup parentView = (ViewGroup) source;
                // The gesture detector sees every event; on ACTION_UP the parent is allowed to
                // intercept touches again.
                swipeListener.gestureDetector.onTouchEvent(event);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    parentView.requestDisallowInterceptTouchEvent(false);
                }
                return false; // propagate touch
            case 7:
                MenuRow menuClick = (MenuRow) target;
                MenuRowEntry menuItem = (MenuRowEntry) source;
                // The pressed item's id is reported on ACTION_DOWN only, and the event is never
                // consumed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    menuClick.onItemPressed.invoke(menuItem.item.id);
                }
                return false;
            case 8:
                ClosableRow closeClick = (ClosableRow) target;
                CloseRowEntry closeButtonClick = (CloseRowEntry) source;
                // Same as mode 7, reporting the close row's payload on ACTION_DOWN.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    closeClick.onClosePressed.invoke(closeButtonClick.payload);
                }
                return false;
            case 9:
                MultiInputTouchOverlay state = (MultiInputTouchOverlay) target;
                List<WaEditText> inputs = (List<WaEditText>) source;
                // Moves and releases go straight to the host's fallback listener without being
                // consumed.
                if ((event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_UP)) {
                    state.host.fallbackTouchListener.onTouch(v, event);
                    return  false;
                }
                Point inputPoint = TouchGeometry.toLocalPoint(event, v);
                // Inputs are hit-tested in list order and the first one touched on its text gets
                // focus and consumes the event; an empty list falls through to the checks below.
                for (WaEditText input : inputs) {
                    if (ViewBounds.contains(inputPoint, input) && (input.isTouchOnText(inputPoint))) {
                        state.focusInput(input);
                        return true;
                    }
                }

                // A touch above the view, such as y = -2, is consumed without reaching the
                // fallback listener; any other miss goes to the fallback and is not consumed.
                if (event.getY() < 0.0f) {
                    return true;
                } else {
                    state.host.fallbackTouchListener.onTouch(v, event);
                }
                return false;
            default:
                TouchActionSource actionSource = (TouchActionSource) target;
                TouchAction touchAction = (TouchAction) source;
                NullCheckHelper.checkParam(touchAction, 1);
                // The listener is notified only on ACTION_UP, but the break consumes every action
                // of the gesture, so the view's own onTouchEvent never runs while this mode is
                // set.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TouchActionListener actionListener = actionSource.actionListener;
                    if (actionListener != null) {
                        actionListener.onActionUp(touchAction);
                    }

                }
                break;
        }
        return true; // don't propagate touch
    }
}
