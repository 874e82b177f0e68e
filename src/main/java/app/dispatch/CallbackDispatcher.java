/*
 * Routes each value pushed by an observable to one of many call, call-link, call-history,
 * linked-device and contact handlers, chosen by an integer kind fixed at construction. The static
 * helpers create a dispatcher and register it on a SessionRef for a lifecycle owner. Each later
 * accept call casts the shared target, and usually the value, to the types its branch expects,
 * then updates views, view models, adapters or loggers on that target. A dispatcher holds only
 * kind and target, so every change it makes lands in the target's own fields. A kind paired with
 * the wrong target or value type fails with a ClassCastException at the first cast.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;
import com.lanvedor.calling.callgrid.view.CallGrid;
import com.lanvedor.calling.callgrid.view.CallGridLayoutManager;
import com.lanvedor.calling.callgrid.view.FocusViewContainer;
import com.lanvedor.calling.callgrid.view.PipViewContainer;
import com.lanvedor.calling.callgrid.view.VoiceParticipantAudioWave;
import com.lanvedor.calling.callgrid.viewmodel.CallGridViewModel;
import com.lanvedor.calling.callhistory.view.CallsHistoryFragment;
import com.lanvedor.calling.callhistory.viewmodel.CallsHistoryFragmentViewModel;
import com.lanvedor.calling.calllink.view.CallLinkActivity;
import com.lanvedor.calling.incallnotifbanner.view.VoipInCallNotifBanner;
import com.lanvedor.calling.tooltip.CallTooltipManager$startShowTooltipJob$1;
import com.lanvedor.chatinfo.ContactInfoActivity;
import com.lanvedor.companiondevice.LinkedDeviceEditDeviceActivity;
import com.lanvedor.companiondevice.LinkedDevicesActivity;
import com.lanvedor.companiondevice.LinkedDevicesSharedViewModel;
import com.lanvedor.jid.Jid;
import com.lanvedor.payments.ui.BrazilP2PPixBottomSheet;
import com.lanvedor.util.Log;
import com.lanvedor.voipcalling.VoipErrorDialogFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Shared observer that routes each observed value to the handler selected by {@code kind}.
 */
public class CallbackDispatcher implements Callback {
    /**
     * Selects the branch in accept and never changes after construction. Values 0 to 48 each have
     * their own case; any other value, including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; the expected type depends on kind, for example
     * LinkedDevicesActivity for 46 to 48 and CallGrid for most kinds from 8 to 28.
     */
    public final Object target;

    /**
     * Stores the pair without checking that target fits kind; a mismatch shows up only when accept
     * runs its cast.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Observes {@code data} with the owner itself as the dispatch target. */
    public static void observeOwner(LifecycleHost owner, SessionRef data, int kind) {
        // The owner is both the lifecycle scope handed to observe and the object the branch acts
        // on, so this suits only kinds whose target type is the owner's own class.
        data.observe(owner, new CallbackDispatcher(owner, kind));
    }

    /**
     * Keeps the subscription owner apart from the object the branch acts on, for kinds whose
     * target is a view, manager or view model rather than the owner itself.
     */
    public static void observe(LifecycleHost owner, SessionRef data, Object target, int kind) {
        data.observe(owner, new CallbackDispatcher(target, kind));
    }

    @Override
    public final void accept(Object obj) {
        SessionRef sessionRef;
        Object newValue;
        VoipInCallNotifBanner voipInCallNotifBanner;
        CallNotifState notifState;
        CallGridLayoutManager callGridLayoutManager = null;
        CallFlowController callFlowController;
        int nextPhase;
        long millis;
        TextView textView;
        LocaleProvider localeProvider;
        CallEventLogger eventLogger;
        Integer sourceId;
        Integer eventType;
        int eventCode;
        switch (kind) {
            // Kind 48 ignores the value and only asks the devices view model to reload, so any
            // emission, null included, triggers a refresh.
            case 48:
                ((LinkedDevicesActivity) target).devicesViewModel.refresh();
                return;
            case 47: {
                LinkedDevicesActivity linkedDevicesActivity = (LinkedDevicesActivity) target;
                // Kind 47 logs the screen-opened event at most once per activity instance: only
                // when entryPoint is 5 and entryLogged is still false. The flag is set before
                // logging, so later emissions skip this block. The device limit is read from the
                // store provider's preferences and the companion flag from the companion manager's
                // state.
                if (linkedDevicesActivity.entryPoint == 5 && !linkedDevicesActivity.entryLogged) {
                    linkedDevicesActivity.entryLogged = true;
                    LinkedDevicesSharedViewModel sharedViewModel = linkedDevicesActivity.sharedViewModel;
                    boolean companionActive = linkedDevicesActivity.companionManager.companionState.isActive();
                    int deviceCount = linkedDevicesActivity.devicesViewModel.getDeviceCount();
                    int deviceLimit = ((DeviceStore) linkedDevicesActivity.devicesViewModel.storeProvider.get()).prefs
                            .getInt(DeviceKeys.LINKED_DEVICE_LIMIT);
                    sharedViewModel.logScreenOpened(ReportState.ACTIVE, deviceCount, deviceLimit, companionActive);
                    return;
                }
                return;
            }
            case 46: {
                LinkedDevicesActivity linkedDevicesActivity = (LinkedDevicesActivity) target;
                // Kind 46 treats the value as the device list. showDevices receives it first, even
                // when it is null. The adapter's list is replaced and rebuilt only if the activity
                // is still not finishing and the list is non-null, so a null emission leaves the
                // adapter's earlier list in place. rebuild runs before notifyDataSetChanged, so
                // the adapter reports the rebuilt data.
                if (!linkedDevicesActivity.isFinishing()) {
                    LinkedDevicesActivity.showDevices(linkedDevicesActivity, (List) obj);
                    List devices = (List) obj;
                    if (!linkedDevicesActivity.isFinishing() && devices != null) {
                        LinkedDevicesAdapter adapter = linkedDevicesActivity.devicesAdapter;
                        adapter.devices = devices;
                        LinkedDevicesAdapter.rebuild(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
            case 45: {
                LinkedDeviceEditDeviceActivity editDeviceActivity = (LinkedDeviceEditDeviceActivity) target;
                // Kind 45 ignores the value and refreshes the device by its raw JID string. When
                // deviceJid is null, throwUninitialized receives the field name, and if it
                // returns, throw null raises a NullPointerException, so this branch never ends
                // quietly without a JID.
                if (editDeviceActivity.deviceJid != null) {
                    LinkedDevicesSharedViewModel sharedViewModel = (LinkedDevicesSharedViewModel) editDeviceActivity.viewModel.getValue();
                    Jid jid = editDeviceActivity.deviceJid;
                    if (jid != null) {
                        sharedViewModel.refreshDevice(jid.getRawString());
                        return;
                    }
                }
                Checks.throwUninitialized("deviceJid");
                throw null;
            }
            case 44: {
                ContactInfoActivity contactInfoActivity = (ContactInfoActivity) target;
                PixKeysResult pixKeysResult = (PixKeysResult) obj;
                // Kind 44: a null result goes to onPixKeysMissing. Otherwise the display name and
                // key type fields are both required, and if either is absent nothing is shown.
                if (pixKeysResult == null) {
                    ContactInfoActivity.onPixKeysMissing(contactInfoActivity);
                    return;
                }
                AbstractMap map = pixKeysResult.fields;
                PixField displayNameField = (PixField) map.get("pix_display_name");
                PixField keyTypeField = (PixField) map.get("pix_key_type");
                if (displayNameField == null || keyTypeField == null) {
                    return;
                }
                String keyType = keyTypeField.value;
                String displayName = displayNameField.value;
                // The key field is checked separately. Without it the branch returns with no
                // sheet. With it, the three values go into the bundle; note that the value read
                // from pix_key_type is stored under pix_type.
                PixField keyField = (PixField) map.get("pix_key");
                if (keyField != null) {
                    String key = keyField.value;
                    Bundle bundle = AppUtils.newBundle();
                    bundle.putString("pix_display_name", displayName);
                    bundle.putString("pix_key", key);
                    bundle.putString("pix_type", keyType);
                    BrazilP2PPixBottomSheet brazilP2PPixBottomSheet = new BrazilP2PPixBottomSheet(0);
                    brazilP2PPixBottomSheet.setArguments(bundle);
                    contactInfoActivity.showDialog(brazilP2PPixBottomSheet);
                }
                return;
            }
            case 43: {
                CallTooltipManager callTooltipManager = (CallTooltipManager) target;
                CallTooltipEvent event = (CallTooltipEvent) obj;
                // Kind 43 requires a non-null event. If a tooltip state exists with status ACTIVE,
                // only the shown tooltip is asked whether this event should dismiss it. Any status
                // other than ACTIVE, CANCELLED or FINISHED does nothing. Only when there is no
                // state, or it is cancelled or finished, does the loop below try to show a
                // tooltip.
                Checks.checkNotNull(event, 1);
                SessionRef tooltipState = callTooltipManager.tooltipState;
                CallTooltipState state = (CallTooltipState) tooltipState.current();
                if (state != null) {
                    Integer callReportState = state.status;
                    if (!ReportState.CANCELLED.equals(callReportState) && !ReportState.FINISHED.equals(callReportState)) {
                        if (ReportState.ACTIVE.equals(callReportState)) {
                            CallTooltipState shownState = (CallTooltipState) tooltipState.current();
                            if (shownState != null) {
                                LazyValue lazyValue = (LazyValue) callTooltipManager.tooltips.get(shownState.key);
                                if (lazyValue != null) {
                                    CallTooltipValue callTooltipValue = (CallTooltipValue) lazyValue.getValue();
                                    if (callTooltipValue != null && callTooltipValue.shouldDismiss(CallTooltipManager.contextFor(callTooltipManager, callTooltipValue), event)) {
                                        callTooltipManager.dismisser.dismiss();
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                // Tooltips are tried in TOOLTIP_ORDER. The first whose shouldShow accepts the
                // event gets a show job launched in the manager's scope and stored in showJob, and
                // later keys are not checked. Keys with no map entry or a null lazy value are
                // skipped.
                for (Object key : CallTooltipManager.TOOLTIP_ORDER) {
                    LazyValue lazyValue2 = (LazyValue) callTooltipManager.tooltips.get(key);
                    if (lazyValue2 != null) {
                        CallTooltipValue callTooltipValue2 = (CallTooltipValue) lazyValue2.getValue();
                        if (callTooltipValue2 != null && callTooltipValue2.shouldShow(CallTooltipManager.contextFor(callTooltipManager, callTooltipValue2), event)) {
                            CallTooltipScope scope = callTooltipManager.scope;
                            callTooltipManager.showJob = Coroutines.launch(new CallTooltipManager$startShowTooltipJob$1(callTooltipManager, callTooltipValue2, null), scope);
                            return;
                        }
                    }
                }
                return;
            }
            // Kinds 40 to 42 share the banner local. Kind 42 shows the banner for a non-null state
            // and dismisses it for null. Kind 40 only shows it and ignores null. Kind 41 treats
            // the value as a boolean and dismisses only when it is true.
            case 42:
                voipInCallNotifBanner = (VoipInCallNotifBanner) target;
                notifState = (CallNotifState) obj;
                if (notifState != null) {
                    VoipInCallNotifBanner.show(notifState, voipInCallNotifBanner);
                    return;
                }
                voipInCallNotifBanner.dismiss();
                return;
            case 41:
                voipInCallNotifBanner = (VoipInCallNotifBanner) target;
                if (!Utils.toBoolean(obj)) {
                    return;
                }
                voipInCallNotifBanner.dismiss();
                return;
            case 40:
                voipInCallNotifBanner = (VoipInCallNotifBanner) target;
                notifState = (CallNotifState) obj;
                if (notifState != null) {
                    VoipInCallNotifBanner.show(notifState, voipInCallNotifBanner);
                    return;
                }
                return;
            case 39: {
                CallLinkActivity callLinkActivity = (CallLinkActivity) target;
                // Kind 39 treats the value as a string resource id and makes the resolved text the
                // share field's title. Kind 38 below does the same for the share_link_description
                // text view of any Activity target.
                int resId = Utils.asInt(obj);
                callLinkActivity.shareField.title = callLinkActivity.getString(resId);
                return;
            }
            case 38: {
                Activity activity = (Activity) target;
                int resId = Utils.asInt(obj);
                AppUtils.findTextView(activity, R.id.share_link_description).setText(resId);
                return;
            }
            case 37: {
                CallLinkActivity callLinkActivity = (CallLinkActivity) target;
                CallLinkState callLinkState = (CallLinkState) obj;
                // Kind 37 rebinds the whole call-link screen from one state. A linkState of 0
                // means loading: the panel, fields and history action are disabled and
                // showProgress(true) is called. Any other state enables them and hides the
                // progress.
                int linkState = callLinkState.state;
                boolean loading = Utils.isZero(linkState);
                boolean enabled = !loading;
                callLinkActivity.linkPanel.setEnabled(enabled);
                callLinkActivity.copyField.view.setEnabled(enabled);
                callLinkActivity.shareField.view.setEnabled(enabled);
                callLinkActivity.sendField.view.setEnabled(enabled);
                callLinkActivity.historyAction.view.setEnabled(enabled);
                callLinkActivity.showProgress(loading);
                CallLinkField callLinkField = callLinkActivity.copyField;
                String link = callLinkState.link;
                callLinkField.text = link;
                callLinkField.onClick = new CallLinkClick(callLinkActivity, callLinkState, 20);
                ContextHelper.applyTextColor(callLinkActivity, callLinkActivity.linkText, callLinkState.textColor);
                // A non-empty link is shown as the link text. With an empty or null link, the
                // placeholder resource is used instead, and a placeholder of 0 leaves the earlier
                // text untouched.
                if (!TextUtils.isEmpty(link)) {
                    callLinkActivity.linkText.setText(link);
                } else {
                    int placeholderRes = callLinkState.placeholderRes;
                    if (placeholderRes != 0) {
                        callLinkActivity.linkText.setText(placeholderRes);
                    }
                }
                // callType 0 selects the audio icon and the voice-call label, and any other value
                // selects the video ones; callType 1, for example, gives ic_btn_call_video and
                // call_link_video_call. intValue() requires callType to be non-null. A null
                // drawable leaves the icon as it was.
                int callType = callLinkState.callType.intValue();
                Drawable drawable = ContextHelper.getDrawable(callLinkActivity,
                        callType != 0 ? R.drawable.ic_btn_call_video : R.drawable.ic_btn_call_audio);
                if (drawable != null) {
                    DrawableTint.tint(drawable, -1);
                    callLinkActivity.callTypeIcon.setImageDrawable(drawable);
                }
                CallLinkAction callLinkAction = callLinkActivity.historyAction;
                String startCallText = callLinkActivity.getString(R.string.call_link_start_call);
                String callTypeText = callLinkActivity.getString(callType != 0 ? R.string.call_link_video_call : R.string.call_link_voice_call);
                callLinkAction.bind(new CallLinkClick2(callLinkActivity, callLinkState, 31), startCallText, callTypeText);
                // linkState 1 wires up sharing and returns before the listener clearing at the
                // end. 2 shows error dialog code 19 through showDialog, and 3 shows code 20
                // through the fragment manager. Any other non-zero value returns with nothing more
                // changed. States 0, 2 and 3 end with the link row's click and long-click
                // listeners removed.
                if (linkState != 0) {
                    if (linkState == 1) {
                        int shareTextRes = callLinkState.shareTextRes;
                        if (shareTextRes != 0) {
                            // Both the share message and the send text are the format resource
                            // applied to the link: a format of "Join: %s" with link L gives "Join:
                            // L". A shareTextRes of 0 wires nothing, and listeners set for an
                            // earlier state stay in place.
                            String format = String.format(callLinkActivity.getString(shareTextRes), link);
                            CallLinkShareField shareField = callLinkActivity.shareField;
                            shareField.message = format;
                            ClickHelper.setClickAction(shareField.view, callLinkActivity, callLinkState, 32);
                            CallLinkField2 sendField = callLinkActivity.sendField;
                            sendField.text = format;
                            sendField.onClick = new CallLinkClick(callLinkActivity, callLinkState, 21);
                            IntentUtils.applyThemeColor(callLinkActivity, callLinkActivity.linkText, R.attr.callLinkTextColor, R.color.call_link_text);
                            ClickHelper.setClickAction(callLinkActivity.linkRow, callLinkActivity, callLinkState, 33);
                            LongClickHelper.attach(callLinkActivity.linkRow, callLinkActivity, callLinkState, 3);
                            return;
                        }
                        return;
                    }
                    if (linkState != 2) {
                        if (linkState != 3) {
                            return;
                        }
                        DialogFragment errorDialog = VoipErrorDialogFragment.newInstance(new CallErrorListener(callLinkActivity, 0), 20);
                        // Both error dialogs are made non-cancelable, so the back key and outside
                        // taps do not dismiss them; the CallErrorListener is their way out.
                        errorDialog.setCancelable(false);
                        errorDialog.show(callLinkActivity.getSupportFragmentManager(), null);
                        callLinkActivity.linkRow.setOnClickListener(null);
                        callLinkActivity.linkRow.setOnLongClickListener(null);
                    } else {
                        DialogFragment errorDialog = VoipErrorDialogFragment.newInstance(new CallErrorListener(callLinkActivity, 0), 19);
                        errorDialog.setCancelable(false);
                        ActivityIntentHelper.showDialog(errorDialog, callLinkActivity);
                    }
                }
                callLinkActivity.linkRow.setOnClickListener(null);
                callLinkActivity.linkRow.setOnLongClickListener(null);
                return;
            }
            case 36: {
                CallsHistoryFragment callsHistoryFragment = (CallsHistoryFragment) target;
                // Kind 36: viewType 0 selects the progress stub, 1 the list container (sized to
                // match its parent), 2 the empty stub, 3 permission, 4 error and 5 call link. Any
                // other value logs a warning and returns with no view changed.
                int viewType = Utils.asInt(obj);
                String message;
                // When getView() is null, nothing is changed and a warning is logged.
                if (callsHistoryFragment.getView() != null) {
                    ViewFinder stub;
                    View screenView;
                    if (viewType != 0) {
                        if (viewType == 1) {
                            screenView = callsHistoryFragment.listContainer;
                            screenView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        } else {
                            if (viewType != 2) {
                                if (viewType != 3) {
                                    if (viewType != 4) {
                                        if (viewType != 5) {
                                            message = "callsHistory/refreshView failed to determine screen to be shown";
                                            Log.w(message);
                                            return;
                                        }
                                        stub = callsHistoryFragment.callLinkStub;
                                    } else {
                                        stub = callsHistoryFragment.errorStub;
                                    }
                                } else {
                                    stub = callsHistoryFragment.permissionStub;
                                }
                            } else {
                                stub = callsHistoryFragment.emptyStub;
                            }
                            screenView = stub.getView();
                        }
                    } else {
                        stub = callsHistoryFragment.progressStub;
                        screenView = stub.getView();
                    }
                    // Views are swapped only when the chosen view differs from shownView. Each
                    // visible stub and the list container, unless it is the chosen view, is set to
                    // GONE (8), then the chosen view is made VISIBLE (0) and remembered. Repeating
                    // the same viewType skips this work.
                    if (!Equality.same(callsHistoryFragment.shownView, screenView)) {
                        for (ViewFinder viewFinder : callsHistoryFragment.stubs) {
                            if (viewFinder.getVisibility() == 0 && !Equality.same(screenView, viewFinder.getView())) {
                                viewFinder.setVisibility(8);
                            }
                        }
                        if (callsHistoryFragment.listContainer.getVisibility() == 0 && !Equality.same(screenView, callsHistoryFragment.listContainer)) {
                            callsHistoryFragment.listContainer.setVisibility(8);
                        }
                        screenView.setVisibility(0);
                        callsHistoryFragment.shownView = screenView;
                    }
                    showList: {
                        // For screens other than the list, the list container can still be made
                        // visible. Either there is a pending link, calls exist and the VoIP state
                        // is not restricted, or the selected call is still in the list, a call is
                        // ongoing, a call link exists, or a scheduled call exists while calls are
                        // present. ViewBounds.refresh runs before the container becomes visible.
                        if (viewType != 1) {
                            CallsHistoryFragmentViewModel viewModel = callsHistoryFragment.viewModel;
                            if (viewModel.pendingLink != null && ValueUtils.hasItems(viewModel.calls)) {
                                Config config = viewModel.config;
                                if (!VoiceChatGridHelper.isRestricted(viewModel.voipState, config)) {
                                    ViewBounds.refresh(callsHistoryFragment.listContainer);
                                    callsHistoryFragment.listContainer.setVisibility(0);
                                    break showList;
                                }
                            }
                            CallsHistoryFragmentViewModel viewModel2 = callsHistoryFragment.viewModel;
                            CallHistoryItem selectedCall = viewModel2.selectedCall;
                            CallsHistoryFragmentViewModel viewModel3;
                            if (selectedCall != null && viewModel2.calls.contains(selectedCall) || callsHistoryFragment.viewModel.hasOngoingCall()
                                    || (viewModel3 = callsHistoryFragment.viewModel).callLink != null
                                    || viewModel3.scheduledCall != null && ValueUtils.hasItems(viewModel3.calls)) {
                                ViewBounds.refresh(callsHistoryFragment.listContainer);
                                callsHistoryFragment.listContainer.setVisibility(0);
                            }
                        }
                    }
                    CallsHistoryFragment.showScreen(callsHistoryFragment, viewType);
                    // After showScreen, the call-link banner follows viewType 5. For 5 it is
                    // shown, with the content view resized by -1 and -2, only when it is currently
                    // GONE and a call link exists. For any other viewType a banner that is not
                    // GONE is hidden and the content view is set back to match-parent in both
                    // directions.
                    int bannerVisibility = callsHistoryFragment.callLinkBanner.getVisibility();
                    if (viewType == 5) {
                        if (bannerVisibility == 8 && callsHistoryFragment.viewModel.callLink != null) {
                            ColorStateListFactory.setLayoutSize(callsHistoryFragment.contentView, -1, -2);
                            callsHistoryFragment.callLinkBanner.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    if (bannerVisibility != 8) {
                        callsHistoryFragment.contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        callsHistoryFragment.callLinkBanner.setVisibility(8);
                        return;
                    }
                    return;
                }
                message = "callsHistory/refreshView failed to get fragment view";
                Log.w(message);
                return;
            }
            case 35: {
                CallsHistoryFragment callsHistoryFragment = (CallsHistoryFragment) target;
                // Kind 35 passes the collection through copyList to the adapter, then picks the
                // screen from whether it is empty.
                AbstractCollection calls = (AbstractCollection) obj;
                ((CallsListAdapter) callsHistoryFragment.adapterProvider.get()).submit(Iterables.copyList(calls));
                // An empty list selects the empty screen (2), a non-empty list the list (1), as kind 36
                // numbers them.
                CallsHistoryFragment.showScreen(callsHistoryFragment, ActivityIntentHelper.pickScreen(calls.isEmpty() ? 2 : 1));
                // The tooltip is shown only when the view model enables it and the calls list is
                // visible. An empty collection keeps the generic calls_tooltip text.
                if (callsHistoryFragment.viewModel.isTooltipEnabled() && PaintUtils.isVisible(callsHistoryFragment.callsList)) {
                    String tooltipText = callsHistoryFragment.getString(R.string.calls_tooltip);
                    if (!calls.isEmpty()) {
                        // Counts entries whose call type is 1, 2 or 8. Types 1, 5 and 8 give a
                        // count of 2 and the plural string with argument 2. Exactly one match uses
                        // the single-form string, and a non-empty list with no match uses the
                        // plural string with 0.
                        int missedCount = 0;
                        for (CallLogEntry entry : (AbstractCollection<CallLogEntry>) calls) {
                            int callType = entry.getCallType();
                            if (callType != 2 && callType != 1 && callType != 8) {
                                continue;
                            }
                            missedCount++;
                        }
                        if (missedCount == 1) {
                            tooltipText = callsHistoryFragment.getString(R.string.calls_tooltip_missed_one);
                        } else {
                            Object[] formatArgs = new Object[1];
                            ContextHelper.setArrayValue(formatArgs, missedCount, 0);
                            tooltipText = callsHistoryFragment.getString(R.string.calls_tooltip_missed_many, formatArgs);
                        }
                    }
                    ((CallsHistoryTooltip) callsHistoryFragment.tooltipProvider.get()).show(callsHistoryFragment.getContext(), tooltipText);
                    return;
                }
                return;
            }
            case 34: {
                CallLabelAlt callLabelAlt = (CallLabelAlt) target;
                // Kinds 34 and 32 share this shape: the value is a duration in milliseconds,
                // passed through toSeconds and formatted with the label's locale provider into its
                // duration view.
                millis = AbProviderHolder.getLongValue(obj);
                textView = callLabelAlt.durationView;
                localeProvider = callLabelAlt.localeProvider;
                textView.setText(CallTextHelper.formatDuration(localeProvider, null, ContextHelper.toSeconds(millis)));
                return;
            }
            case 33: {
                CallWave callWave = (CallWave) target;
                int level = Utils.asInt(obj);
                // Kind 33 ignores overlay waves and tiles without state. A participant counts as
                // speaking when the level is above 0 and the tile is not the local user's: level 3
                // on another participant's tile means speaking, while level 3 on the self tile
                // does not.
                if (!(callWave instanceof CallWaveOverlay)) {
                    CallTileState callTileState = ((CallTileBase) callWave).tileState;
                    if (callTileState != null) {
                        int highlight = 1;
                        boolean speaking;
                        if (level > 0) {
                            boolean isSelf = callTileState.isSelf;
                            speaking = true;
                            if (isSelf) {
                                speaking = false;
                            }
                        } else {
                            speaking = false;
                        }
                        // The border stroke is redrawn only when the speaking flag changes. It
                        // uses highlightColor when the tile allows a speaking border and is
                        // speaking, and color 0, fully transparent, otherwise. A missing border
                        // view or background skips the redraw, but the flag is still stored below.
                        if (((CallTileBase) callWave).speaking != speaking) {
                            if (!callTileState.showSpeakingBorder || !speaking) {
                                highlight = 0;
                            }
                            View borderView = callWave.borderView;
                            if (borderView != null) {
                                GradientDrawable background = (GradientDrawable) borderView.getBackground();
                                int highlightColor = callWave.highlightColor;
                                int strokeWidth = ((CallTileBase) callWave).strokeWidth;
                                if (background != null) {
                                    background.setStroke(strokeWidth, highlight == 0 ? 0 : highlightColor);
                                }
                            }
                        }
                        // A muted tile always shows level 0 on its audio wave, whatever level
                        // arrived. The speaking content description is set only for unmuted tiles,
                        // so a muted tile keeps its earlier one. The flag is stored last, so the
                        // next emission compares against this one.
                        if (((CallTileBase) callWave).tileState.muted) {
                            level = 0;
                        }
                        VoiceParticipantAudioWave voiceParticipantAudioWave = callWave.audioWave;
                        if (voiceParticipantAudioWave != null) {
                            VoiceParticipantAudioWave.setLevel(voiceParticipantAudioWave, level, true);
                        }
                        if (!((CallTileBase) callWave).tileState.muted && voiceParticipantAudioWave != null) {
                            voiceParticipantAudioWave.setContentDescription(speaking ? voiceParticipantAudioWave.getResources().getString(R.string.call_speaking) : "");
                        }
                        ((CallTileBase) callWave).speaking = speaking;
                        return;
                    }
                }
                return;
            }
            case 32: {
                CallLabel callLabel = (CallLabel) target;
                millis = AbProviderHolder.getLongValue(obj);
                textView = callLabel.durationView;
                localeProvider = callLabel.localeProvider;
                textView.setText(CallTextHelper.formatDuration(localeProvider, null, ContextHelper.toSeconds(millis)));
                return;
            }
            case 31: {
                CallTile callTile = (CallTile) target;
                int level = Utils.asInt(obj);
                // Kind 31 is the tile counterpart of 33, with no overlay check and no audio wave.
                // The speaking rule is the same, and the highlighted stroke color is -1, opaque
                // white. The content description is updated on every emission, whether the tile is
                // muted or not.
                CallTileState callTileState = ((CallTileBase) callTile).tileState;
                if (callTileState != null) {
                    int highlight = 1;
                    boolean speaking;
                    if (level > 0) {
                        boolean isSelf = callTileState.isSelf;
                        speaking = true;
                        if (isSelf) {
                            speaking = false;
                        }
                    } else {
                        speaking = false;
                    }
                    if (((CallTileBase) callTile).speaking != speaking) {
                        if (!callTileState.showSpeakingBorder || !speaking) {
                            highlight = 0;
                        }
                        GradientDrawable background = (GradientDrawable) callTile.tileView.getBackground();
                        int strokeWidth = ((CallTileBase) callTile).strokeWidth;
                        int strokeColor = -1;
                        if (background != null) {
                            background.setStroke(strokeWidth, highlight == 0 ? 0 : strokeColor);
                        }
                    }
                    ((CallTileBase) callTile).speaking = speaking;
                    View tileView = callTile.tileView;
                    tileView.setContentDescription(speaking ? tileView.getResources().getString(R.string.call_speaking) : "");
                    return;
                }
                return;
            }
            case 30:
                callGridLayoutManager = (CallGridLayoutManager) target;
                callGridLayoutManager.controlsVisible = Utils.toBoolean(obj);
                // The flag is always stored, but the layout is redone only when getItemCount() is at most
                // 2.
                if (callGridLayoutManager.getItemCount() <= 2) {
                    callGridLayoutManager.requestLayout();
                    return;
                }
                return;
            // Kind 29 applies the kind 30 rule to the picture-in-picture flag: it is stored on
            // every emission, and a relayout is requested only for two or fewer items.
            case 29:
                callGridLayoutManager = (CallGridLayoutManager) target;
                callGridLayoutManager.pipVisible = Utils.toBoolean(obj);
                if (callGridLayoutManager.getItemCount() <= 2) {
                    callGridLayoutManager.requestLayout();
                    return;
                }
                return;
            case 28: {
                CallGrid callGrid = (CallGrid) target;
                // Kind 28 ignores the value. It scrolls the horizontal list to position 0 only
                // when the participant adapter has items and the list is VISIBLE; otherwise it
                // just logs that the request was ignored.
                if (callGrid.participantAdapter.items.size() != 0) {
                    RecyclerView recyclerView = callGrid.hScrollList;
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        Log.i("CallGrid/scrollHscrollToTop scroll to start of list");
                        recyclerView.scrollToPosition(0);
                        return;
                    }
                }
                Log.i("CallGrid/scrollHscrollToTop h-scroll not visible, ignoring");
                return;
            }
            case 27: {
                CallGrid callGrid = (CallGrid) target;
                boolean compact = Utils.toBoolean(obj);
                // Kind 27 writes the compact flag to both the grid and its layout, so the two stay
                // in agreement.
                callGrid.compact = compact;
                callGrid.gridLayout.compact = compact;
                return;
            }
            case 26:
                CallGrid.setOverlayVisible((CallGrid) target, Utils.toBoolean(obj));
                return;
            case 25:
                CallGrid.applyMode((CallGrid) target, (CallGridMode) obj);
                return;
            case 24: {
                CallGrid callGrid = (CallGrid) target;
                // The value matters only for being present. Null makes both lists
                // IMPORTANT_FOR_ACCESSIBILITY_NO, which still leaves their children reachable. Any
                // non-null value hides both lists and all their descendants from accessibility
                // services.
                int accessibility = obj == null ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                callGrid.gridList.setImportantForAccessibility(accessibility);
                callGrid.hScrollList.setImportantForAccessibility(accessibility);
                return;
            }
            case 23: {
                FocusViewContainer focusViewContainer = (FocusViewContainer) target;
                FocusSize focusSize = (FocusSize) obj;
                int width = focusSize.width;
                int height = focusSize.height;
                // Kind 23 ignores a width or height of 0 or less. Otherwise the ratio is formatted
                // with Locale.ENGLISH so the digits stay ASCII under any device locale: width 16
                // and height 9 give "H,16:9". setLayoutParams is called again so the view takes up
                // the changed params.
                if (width > 0 && height > 0) {
                    View focusView = focusViewContainer.focusView;
                    FocusLayoutParams focusLayoutParams = (FocusLayoutParams) focusView.getLayoutParams();
                    Locale locale = Locale.ENGLISH;
                    Object[] formatArgs = AppUtils.newArgsArray();
                    ContextHelper.setArrayValue(formatArgs, width, 0);
                    ContextHelper.setArrayValue(formatArgs, height, 1);
                    focusLayoutParams.ratio = String.format(locale, "H,%d:%d", formatArgs);
                    focusView.setLayoutParams(focusLayoutParams);
                    return;
                }
                return;
            }
            case 22: {
                PipViewContainer pipViewContainer = (PipViewContainer) target;
                // Kind 22 replaces the stored picture-in-picture state, null included, then
                // re-renders the container.
                pipViewContainer.pipState = (PipState) obj;
                PipViewContainer.render(pipViewContainer);
                return;
            }
            case 21: {
                CallGrid callGrid = (CallGrid) target;
                List participants = (List) obj;
                // Kind 21 submits a new empty list for a null or empty value and otherwise calls
                // submitParticipants with true, then always calls updateLayout. Kind 16 also uses
                // submitParticipants but passes false, skips null lists and does not call
                // updateLayout.
                if (participants == null || participants.isEmpty()) {
                    callGrid.participantAdapter.submit(Utils.newArrayList());
                } else {
                    CallGrid.submitParticipants(callGrid, participants, true);
                }
                CallGrid.updateLayout(callGrid);
                return;
            }
            case 20: {
                CallGrid callGrid = (CallGrid) target;
                // Unboxing requires a non-null Boolean; true passes 1 and false passes 0 to
                // toVisibility.
                callGrid.hScrollList.setVisibility(ActivityIntentHelper.toVisibility(((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            }
            case 19: {
                CallGridViewModel callGridViewModel = (CallGridViewModel) target;
                // Kind 19 stores the new grid state before publish is called on the view model.
                callGridViewModel.gridState = (CallGridState) obj;
                CallGridViewModel.publish(callGridViewModel);
                return;
            }
            case 18: {
                CallGrid callGrid = (CallGrid) target;
                CallPreview callPreview = (CallPreview) obj;
                ViewFinder previewStub = callGrid.previewStub;
                // Kind 18 gives the preview stub the value's visibility. Only when that is VISIBLE
                // does its image view get the bitmap, so a hidden preview keeps whatever bitmap it
                // last had.
                int visibility = callPreview.visibility;
                previewStub.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    ((ImageView) previewStub.getView()).setImageBitmap(callPreview.bitmap);
                    return;
                }
                return;
            }
            case 17: {
                CallSlot callSlot = (CallSlot) target;
                int level = Utils.asInt(obj);
                // Kind 17 stores the level only on slots that are not overlays; overlay slots
                // ignore it.
                if (!(callSlot instanceof CallSlotOverlay)) {
                    callSlot.level = level;
                    return;
                }
                return;
            }
            case 16: {
                CallGrid callGrid = (CallGrid) target;
                List participants = (List) obj;
                if (participants != null) {
                    CallGrid.submitParticipants(callGrid, participants, false);
                    return;
                }
                return;
            }
            case 15:
                CallGrid.onPipEntry((CallGrid) target, (CallGridEntry) obj);
                return;
            case 14:
                CallGrid.onFocusItem((CallGrid) target, (CallGridItem) obj);
                return;
            // Kinds 13 and 11 write grid fields directly without any layout call, while kind 12
            // goes through setControlsVisible.
            case 13:
                ((CallGrid) target).layoutMode = Utils.asInt(obj);
                return;
            case 12:
                CallGrid.setControlsVisible((CallGrid) target, Utils.toBoolean(obj));
                return;
            case 11:
                ((CallGrid) target).minimized = Utils.toBoolean(obj);
                return;
            case 10: {
                CallGrid callGrid = (CallGrid) target;
                CallSize callSize = (CallSize) obj;
                CallGridStyle callGridStyle = callGrid.gridStyle;
                // Kind 10 resolves the spacing dimension resource into pixels for the current
                // display and copies the column and row counts as they are.
                callGridStyle.spacing = callGrid.getResources().getDimensionPixelSize(callSize.spacingRes);
                callGridStyle.columnCount = callSize.columnCount;
                callGridStyle.rowCount = callSize.rowCount;
                return;
            }
            case 9:
                // Kinds 9 and 8 pass the observed Rect first and the grid second to the focus or
                // picture-in-picture bounds updater.
                CallGrid.updateFocusBounds((Rect) obj, (CallGrid) target);
                return;
            case 8:
                CallGrid.updatePipBounds((Rect) obj, (CallGrid) target);
                return;
            case 7: {
                CallFlag callFlag = (CallFlag) target;
                // active is true only for a non-null number above 0. everActive is OR-ed with it,
                // so once true it stays true: values 2 then 0 leave active false and everActive
                // true.
                callFlag.active = obj != null && ((Number) obj).intValue() > 0;
                callFlag.everActive |= callFlag.active;
                return;
            }
            case 6: {
                CatalogViewModel catalogViewModel = (CatalogViewModel) target;
                Integer state = (Integer) obj;
                // Kind 6 unboxes the state, so the value must be a non-null Integer. States 0, 1,
                // 3, 5 and 6 log a catalog event when the sampling gate allows it, states 2 and 4
                // reset the session, and other values do neither. Every state then pushes the view
                // model's entryPoint into sessionState.
                int intValue = state.intValue();
                Checks.checkNotNull(catalogViewModel, 0);
                switch (intValue) {
                    case 0:
                    case 1:
                    case 3:
                    case 5:
                    case 6: {
                        CatalogLogger catalogLogger = PaintUtils.getLogger(catalogViewModel);
                        int entryPoint = EntryPoints.fromSource(catalogViewModel.entryPoint);
                        if (LoggingGate.isEnabled(catalogLogger.samplingConfig)) {
                            CatalogEvent catalogEvent = new CatalogEvent();
                            CatalogLogger.fillCommon(catalogLogger, catalogEvent, 7);
                            CatalogLogger.fillDetails(catalogLogger, catalogEvent, null, entryPoint, null, null, null, state, null, null, null,
                                    null, null);
                            catalogLogger.eventSink.log(catalogEvent);
                        }
                        break;
                    }
                    case 2:
                    case 4:
                        PaintUtils.getComponents(catalogViewModel).session.reset();
                        break;
                    default:
                        break;
                }
                sessionRef = catalogViewModel.sessionState;
                newValue = catalogViewModel.entryPoint;
                sessionRef.update(newValue);
                return;
            }
            case 5: {
                LocationFetcher locationFetcher = (LocationFetcher) target;
                LocationResult locationResult = (LocationResult) obj;
                PerfLogger perfLogger = locationFetcher.perfLogger;
                // The marker point and end are recorded before the fragment check, so a success is
                // logged even when the result is then dropped.
                perfLogger.markerPoint(207368785, "location_fetch_success");
                perfLogger.markerEnd(207368785, (short) 2);
                Fragment fragment = locationFetcher.fragment;
                Activity activity = fragment.getActivity();
                // The listener is called only when the fragment has an activity that is not
                // finishing and the fragment is added.
                if (activity == null || activity.isFinishing() || !fragment.isAdded()) {
                    return;
                }
                locationFetcher.listener.onLocationFetched(locationResult);
                return;
            }
            case 4: {
                callFlowController = (CallFlowController) target;
                CallSession callSession = (CallSession) obj;
                int phase = callFlowController.phase;
                // Kind 4 acts only in controller phases 1, 3 and 4, and the session's own kind
                // picks the action. Session kinds 3 and 4 break out of the inner switch to forward
                // media below; every other listed kind returns inside it, and unlisted kinds do
                // nothing.
                if (phase != 1 && phase != 3 && phase != 4) {
                    return;
                }
                CallFwd callFwd;
                int mode;
                Double score;
                String sessionId;
                String label;
                String title;
                String subtitle;
                Integer resultCode;
                switch (callSession.kind) {
                    case 1: {
                        // Session kind 1 applies the session, then requires a route. Visible items
                        // are refilled only when the list state is stale and the phase is 1 or 4
                        // or the controller is expanded: extended items for phase 4 or when
                        // expanded, default items otherwise. The route is stored as currentRoute
                        // either way.
                        CallFlowController.applySession(callSession, callFlowController);
                        CallRoute callRoute = callSession.route;
                        NullCheckHelper.checkNotNull(callRoute);
                        int currentPhase = callFlowController.phase;
                        if (currentPhase == 1 || currentPhase == 4 || CallFlowController.isExpanded(callFlowController)) {
                            ListState listState = callFlowController.listState;
                            if (listState.isStale()) {
                                listState.visibleItems = callRoute == null ? Collections.emptyList()
                                        : callFlowController.phase != 4 && !CallFlowController.isExpanded(callFlowController)
                                                ? callRoute.defaultItems : callRoute.extendedItems;
                            }
                        }
                        callFlowController.currentRoute = callRoute;
                        List results = callRoute.results;
                        // A stats event is sent only when the route has results. resultCount is
                        // capped at 14, so 20 results record 14 and 5 record 5. Missing or invalid
                        // selected text and a missing target item both become "", and a step code
                        // of 0 is recorded as 2.
                        if (!results.isEmpty()) {
                            CallStats callStats = callFlowController.stats;
                            ListItem selected = (ListItem) callFlowController.selectedItem.current();
                            String selectedText;
                            if (selected == null || !TextChecks.isValid(selectedText = selected.text)) {
                                selectedText = "";
                            }
                            ListItem targetItem = (ListItem) callFlowController.targetItem.current();
                            String targetText = targetItem != null ? targetItem.text : "";
                            long resultCount = Math.min(results.size(), 14);
                            long visibleCount = IntentUtils.sizeOf(callFlowController.listState.visibleItems);
                            ListController listController = callFlowController.listController;
                            int position = listController.visibleCount();
                            int offset = callFlowController.resultOffset;
                            int step = listController.phase.code();
                            String routeId = callRoute.routeId;
                            CallStatsEvent statsEvent = new CallStatsEvent();
                            statsEvent.eventType = StringSubstringHelper.defaultEventType();
                            statsEvent.selectedText = selectedText;
                            statsEvent.targetText = targetText;
                            statsEvent.resultCount = resultCount;
                            statsEvent.visibleCount = visibleCount;
                            statsEvent.position = position;
                            statsEvent.offset = offset;
                            statsEvent.step = step == 0 ? 2 : step;
                            statsEvent.routeId = routeId;
                            CallStats.submit(callStats, statsEvent);
                            return;
                        }
                        return;
                    }
                    case 2: {
                        // Session kind 2 ignores the emitted session and shows the results of the
                        // session currently held in sessionData, if there is one.
                        SessionRef sessionData = callFlowController.sessionData;
                        if (sessionData.current() != null) {
                            CallFlowController.showResults(callFlowController, Iterables.copyList(((CallSession) sessionData.current()).results));
                            return;
                        }
                        return;
                    }
                    case 3: {
                        // Session kinds 3 and 4 differ only in the media event type (4 versus
                        // forwardEventType()), the logged code (10 versus 12) and the result code
                        // (forwardResultCode() versus 1). Both gather score, label, title,
                        // subtitle, mode and session id for the forward after the switch.
                        CallEventLogger logger = callFlowController.eventLogger;
                        Integer source = CallFlowController.getSourceId(callFlowController);
                        Integer mediaEventType = 4;
                        int mediaMode = callSession.media.mode;
                        logger.logMediaEvent(source, mediaEventType, callSession.callType, callSession.callDirection, callSession.peerCount,
                                callSession.mediaType, 10, 2, mediaMode);
                        callFwd = callFlowController.forwarder;
                        CallMedia callMedia = callSession.media;
                        mode = callMedia.mode;
                        CallMeta callMeta = callMedia.meta;
                        score = callMeta.score;
                        sessionId = callFlowController.sessionHolder.sessionId;
                        label = callMeta.label;
                        title = callMedia.title;
                        subtitle = callMedia.subtitle;
                        resultCode = ContextHelper.forwardResultCode();
                        break;
                    }
                    case 4: {
                        CallEventLogger logger = callFlowController.eventLogger;
                        Integer source = CallFlowController.getSourceId(callFlowController);
                        Integer mediaEventType = ContextHelper.forwardEventType();
                        int mediaMode = callSession.media.mode;
                        logger.logMediaEvent(source, mediaEventType, callSession.callType, callSession.callDirection, callSession.peerCount,
                                callSession.mediaType, 12, 2, mediaMode);
                        callFwd = callFlowController.forwarder;
                        CallMedia callMedia = callSession.media;
                        mode = callMedia.mode;
                        CallMeta callMeta = callMedia.meta;
                        score = callMeta.score;
                        sessionId = callFlowController.sessionHolder.sessionId;
                        label = callMeta.label;
                        title = callMedia.title;
                        subtitle = callMedia.subtitle;
                        resultCode = 1;
                        break;
                    }
                    case 5:
                        callFlowController.stats.logAction(ListController.sessionKey(callFlowController.listController), 28, 7);
                        return;
                    case 6: {
                        ArrayList entries = Utils.newArrayList();
                        int entryKind;
                        // Session kind 6 builds a fresh entry list, normally of entry kind 4. In
                        // phase 3 it uses kind 8 when config flag 2192 is off or the call options
                        // report no support. It logs, then shows these entries in place of the
                        // current results.
                        if (phase == 3) {
                            CallOptions callOptions = callFlowController.callOptions;
                            Config config = callOptions.config;
                            if (!AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, 2192) || !callOptions.isSupported()) {
                                entryKind = 8;
                            } else {
                                entryKind = 4;
                            }
                        } else {
                            entryKind = 4;
                        }
                        ListHelper.addEntries(callFlowController, entries, entryKind);
                        callFlowController.eventLogger.logEvent(CallFlowController.getSourceId(callFlowController), null, null, 2, 85, 2);
                        CallFlowController.showResults(callFlowController, entries);
                        return;
                    }
                    case 7:
                        // Session kind 7 applies the session only when it carries a route; kind 8
                        // moves the controller to phaseValue, and kind 10 restarts it.
                        if (callSession.route != null) {
                            CallFlowController.applySession(callSession, callFlowController);
                            return;
                        }
                        return;
                    case 8:
                        nextPhase = callSession.phaseValue;
                        CallFlowController.setPhase(callFlowController, nextPhase);
                        return;
                    case 10:
                        callFlowController.restart();
                        return;
                    case 12:
                        // Session kind 12 sets progress to 8, then logs with the list controller's
                        // session key.
                        ContextHelper.setInt(callFlowController.progress, 8);
                        callFlowController.eventLogger.logEvent(ListController.sessionKey(callFlowController.listController),
                                StringSubstringHelper.defaultEventType(), null, 2, 64, 1);
                        return;
                    case 14: {
                        CallMediaUpdate mediaUpdate = callSession.pendingMetrics;
                        // Session kind 14 logs pending metrics once: pendingMetrics is cleared
                        // after logSummary, so the same session emitted again logs nothing. A null
                        // current item is logged as null text.
                        if (mediaUpdate != null) {
                            CallEventLogger logger = callFlowController.eventLogger;
                            float quality = mediaUpdate.quality;
                            ListItem currentItem = callFlowController.currentItem();
                            String currentText = currentItem == null ? null : currentItem.text;
                            Integer startReason = mediaUpdate.startReason;
                            Integer endReason = mediaUpdate.endReason;
                            ListState listState = callFlowController.listState;
                            String description = listState.describe();
                            String configValue = callFlowController.callOptions.config.getString(4461);
                            int attempts = mediaUpdate.attempts;
                            int failures = mediaUpdate.failures;
                            Boolean expanded = listState.expanded;
                            List samples = mediaUpdate.samples;
                            logger.logSummary(expanded, listState.isFiltered(), listState.filter, startReason, endReason, currentText,
                                    description, configValue, samples, quality, attempts, failures,
                                    CallFlowController.getSourceId(callFlowController).intValue(), 64, 2);
                            callSession.pendingMetrics = null;
                            return;
                        }
                        return;
                    }
                    default:
                        return;
                }
                // Reached only from session kinds 3 and 4. The origin argument is 2 in phase 3 and
                // 0 otherwise, the same rule the logging task below uses.
                callFwd.send(score, resultCode, null, null, sessionId, label, title, subtitle, mode, callFlowController.phase == 3 ? 2 : 0);
                CallMedia media = callSession.media;
                CallMeta meta = media.meta;
                int mediaMode = media.mode;
                String mediaTitle = media.title;
                String mediaSubtitle = media.subtitle;
                Config config = callFlowController.callOptions.config;
                // The extra forward log runs only when the feature check passes and config flag
                // 2313 is on. entityId must be non-null. The earlier pending task is cancelled
                // before the new one is stored in pendingTask and handed to the executor.
                if (ColorStateListFactory.isFeatureEnabled(config) && AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, 2313)) {
                    ForwardLogger forwardLogger = callFlowController.forwardLogger;
                    String entityId = meta.entityId;
                    int origin = callFlowController.phase == 3 ? 2 : 0;
                    String metaLabel = meta.label;
                    Double metaScore = meta.score;
                    Checks.checkNotNull(entityId, 0);
                    forwardLogger.cancelPending();
                    ForwardLogTask logTask = (ForwardLogTask) (forwardLogger.pendingTask = new ForwardLogTask(forwardLogger, metaScore, entityId,
                            null, null, sessionId, metaLabel, mediaTitle, mediaSubtitle, mediaMode, origin));
                    forwardLogger.executor.execute(logTask);
                    return;
                }
                return;
            }
            case 3: {
                CallFlowController controller = (CallFlowController) target;
                CallRequest request = (CallRequest) obj;
                // Kind 3 acts only in phase 0. Request 1 marks the controller not loaded and shows
                // the request's items. Request 2 requires a selection, resets resultOffset to 0
                // before storing the item and calling onItemSelected, then sets the tracker status
                // to 1. Request 3 adds kind 3 entries unless the list phase step is 4, where an
                // empty list is shown. Request 4 sets the phase from intValue.
                if (controller.phase == 0) {
                    switch (request.kindCode) {
                        case 1:
                            controller.loaded = false;
                            CallFlowController.showResults(controller, Iterables.copyList(request.items));
                            controller.eventLogger.logEvent(CallFlowController.getSourceId(controller), 3, null, 3, 58, 2);
                            return;
                        case 2: {
                            RouteSelection selection = request.selection;
                            NullCheckHelper.checkNotNull(selection);
                            ListItem item = selection.item;
                            controller.eventLogger.logEvent(CallFlowController.getSourceId(controller), ContextHelper.selectionEventType(), null, 3, 60, 1);
                            controller.resultOffset = 0;
                            controller.selectedItem.update(item);
                            CallFlowController.onItemSelected(controller);
                            controller.selectionTracker.status.code = 1;
                            return;
                        }
                        case 3: {
                            CallStats callStats = controller.stats;
                            ListController listController = controller.listController;
                            callStats.logAction(ListController.sessionKey(listController), 28, 3);
                            ArrayList entries = Utils.newArrayList();
                            if (listController.phase.step != 4) {
                                ListHelper.addEntries(controller, entries, 3);
                            }
                            CallFlowController.showResults(controller, entries);
                            return;
                        }
                        case 4:
                            CallFlowController.setPhase(controller, request.intValue);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            case 2: {
                CallFlowController controller = (CallFlowController) target;
                // Kind 2 ignores the value. It marks the controller loaded and sets progress to 6
                // before rebuilding; visible items are cleared only when nothing is pending.
                controller.loaded = true;
                ProgressState progress = controller.progress;
                int entryKind = 6;
                ContextHelper.setInt(progress, 6);
                ListState listState = controller.listState;
                if (listState.pending.isEmpty()) {
                    listState.visibleItems = null;
                }
                AbstractCollection collected = CallFlowController.collectEntries(controller);
                ListController listController = controller.listController;
                ListPhase listPhase = listController.phase;
                // Step 1 resets the list controller, sets empty state 1 and runs into step 4,
                // which publishes the collected entries with progress 1. Step 3 clears the entries
                // and sets empty state 4 when restricted, and otherwise adds kind 0 entries. Steps
                // 6 and 5 add entries of kind 7 or 6 and restore the anchor. Any other step stops
                // searching and publishes nothing.
                switch (listPhase.step) {
                    case 1:
                        listController.reset();
                        ContextHelper.setInt(controller.emptyState, 1);
                        // falls through
                    case 4:
                        ContextHelper.setInt(progress, 1);
                        controller.entries.update(collected);
                        break;
                    case 3:
                        if (controller.callOptions.isRestricted()) {
                            collected.clear();
                            ContextHelper.setInt(controller.emptyState, 4);
                        } else {
                            ListHelper.addEntries(controller, collected, 0);
                        }
                        ContextHelper.setInt(progress, 1);
                        listController.setStep(3);
                        controller.entries.update(collected);
                        break;
                    case 6:
                        entryKind = 7;
                        // falls through
                    case 5: {
                        ListHelper.addEntries(controller, collected, entryKind);
                        ListItemRef anchor = listController.anchor;
                        ContextHelper.setInt(progress, 1);
                        listController.restoreAt(anchor, 3);
                        controller.entries.update(collected);
                        break;
                    }
                    default:
                        // Progress becomes 0 unless the controller is collapsed in phase 3, where
                        // it stays at the 6 set above.
                        CallFlowController.setSearching(controller, false);
                        if (!CallFlowController.isExpanded(controller) && controller.phase == 3) {
                            break;
                        }
                        ContextHelper.setInt(progress, 0);
                        break;
                }
                // The step is logged with code 25 on every path through the switch, the default
                // path included.
                CallStats callStats = controller.stats;
                int stepCode = listPhase.code();
                callStats.logStep(ListController.sessionKey(listController), 25, stepCode);
                return;
            }
            case 1: {
                CallFlowController controller = (CallFlowController) target;
                ListItem item = (ListItem) obj;
                // Kind 1 forwards the selected item's value; a null item leaves selectedValue
                // unchanged.
                if (item != null) {
                    sessionRef = controller.selectedValue;
                    newValue = item.value;
                    sessionRef.update(newValue);
                    return;
                }
                return;
            }
            case 0: {
                callFlowController = (CallFlowController) target;
                QueryUpdate update = (QueryUpdate) obj;
                int phase = callFlowController.phase;
                Integer searchEntry = 2;
                // Kind 0 acts only in phase 2. Update type 1 shows the update's items and logs
                // code 59. Type 2 copies the selected item into targetItem and shows the update's
                // route. Types 3 and 4 push search entry 2 when the back stack is empty or its top
                // is not current, and both set the search tracker status to 1. Type 5 sets the
                // phase.
                if (phase == 2) {
                    int type = update.type;
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        nextPhase = update.nextPhase;
                                        CallFlowController.setPhase(callFlowController, nextPhase);
                                        return;
                                    }
                                    return;
                                }
                                Stack stack = callFlowController.backStack;
                                if (stack.isEmpty() || !CallFlowController.stackTopIsCurrent(callFlowController)) {
                                    stack.push(searchEntry);
                                }
                                callFlowController.eventLogger.logEvent(CallFlowController.getSourceId(callFlowController), searchEntry, null, 3, 61, 1);
                                // The held session is reset to not ended, with a new empty entry
                                // list and a count of 0, before the new route is shown.
                                CallSession session = callFlowController.sessionHolder.session;
                                session.ended = false;
                                session.entries = Utils.newArrayList();
                                session.count = 0;
                                CallRoute route = update.route;
                                NullCheckHelper.checkNotNull(route);
                                CallFlowController.showRoute(route, callFlowController);
                            } else {
                                Stack stack = callFlowController.backStack;
                                if (stack.isEmpty() || !CallFlowController.stackTopIsCurrent(callFlowController)) {
                                    stack.push(searchEntry);
                                }
                                callFlowController.targetItem.update(update.item);
                                // The target item, phase 1, cleared visible items and the stopped
                                // loading state are all in place before refresh runs.
                                callFlowController.phase = 1;
                                callFlowController.listState.visibleItems = null;
                                CallFlowController.setLoading(callFlowController, false);
                                callFlowController.eventLogger.logEvent(CallFlowController.getSourceId(callFlowController), searchEntry, null, 3, 61, 1);
                                CallFlowController.refresh(callFlowController);
                            }
                            callFlowController.searchTracker.status.code = 1;
                            return;
                        }
                        callFlowController.targetItem.update(callFlowController.selectedItem.current());
                        CallRoute route = update.route;
                        NullCheckHelper.checkNotNull(route);
                        CallFlowController.showRoute(route, callFlowController);
                        return;
                    }
                    CallFlowController.showResults(callFlowController, update.items);
                    eventLogger = callFlowController.eventLogger;
                    sourceId = CallFlowController.getSourceId(callFlowController);
                    eventType = 3;
                    eventCode = 59;
                    eventLogger.logEvent(sourceId, eventType, null, 3, eventCode, 2);
                    return;
                }
                return;
            }
            default: {
                // Any kind without its own case lands here and ignores the value. The scanner
                // activity is named by a class string inside the host's own package, given
                // entry_point 1 and started for a result with request code 101, which the host
                // receives in its result callback.
                HostActivity hostActivity = (HostActivity) target;
                Intent intent = AppUtils.newIntent();
                intent.setClassName(hostActivity.getPackageName(), "com.lanvedor.qrcode.DevicePairQrScannerActivity");
                intent.putExtra("entry_point", 1);
                hostActivity.startActivityForResult(intent, 101);
                return;
            }
        }
    }
}
