/*
 * Robolectric tests of the call screens: the calls tab, the call link screen, the in-call grid,
 * banner and tooltips, the home screen's minimized call banner and a chat's mini player. A home
 * activity is built before each test, and the call engine is reached through the app component, so
 * a field set on it is seen by screens built afterwards. Tests push values into observable holders
 * on the engine and view models with update, then read the views right away, idling the main
 * looper where work is posted. startCallFromLink opens the in-call screen from the intent that the
 * link screen's Start call row records.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.HomeActivity;
import com.lanvedor.calling.banner.view.MinimizedCallBanner;
import com.lanvedor.calling.callgrid.view.CallGrid;
import com.lanvedor.calling.callgrid.viewmodel.CallGridViewModel;
import com.lanvedor.calling.callgrid.viewmodel.VoiceChatGridViewModel;
import com.lanvedor.calling.callhistory.view.CallsHistoryFragment;
import com.lanvedor.calling.callhistory.viewmodel.CallsHistoryFragmentViewModel;
import com.lanvedor.calling.calllink.view.CallLinkActivity;
import com.lanvedor.calling.incallnotifbanner.data.InCallBannerType;
import com.lanvedor.calling.incallnotifbanner.view.VoipInCallNotifBanner;
import com.lanvedor.calling.incallnotifbanner.viewmodel.InCallBannerViewModelV2;
import com.lanvedor.voipcalling.CallState;
import com.lanvedor.voipcalling.InCallActivity;
import com.lanvedor.voipcalling.VoipErrorDialogFragment;
import com.wewhatsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    HomeActivity home;

    @Before
    public void startHome() {
        // setup() drives home through resume, so its calls tab fragment exists before each test
        // looks it up.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static VoipCallEngine engine() {
        // Read afresh on every call through the app component's call manager; tests set engine
        // fields this way, and screens built afterwards read the same engine.
        return ((CallManager) ConfigUtils.fromContext(RuntimeEnvironment.getApplication()).callManager.get()).engine;
    }

    @Test
    public void callsTabShowsTheListTooltipAndScreensAndClearsTheSelection() {
        ((AbPropsManager) ConfigUtils.fromContext(home).abProps.get()).set(CallsHistoryFragmentViewModel.CALLS_TOOLTIP_PROP, true);
        // The calls tab fragment is found by its TAG in the home activity's fragment manager,
        // where it is present after setup.
        CallsHistoryFragment fragment = (CallsHistoryFragment) home.getSupportFragmentManager().findFragmentByTag(CallsHistoryFragment.TAG);
        // The engine has logged no call yet: the tab starts on the empty screen, not the progress.
        assertEquals(2, fragment.currentScreen);
        // Kept so the test can select this entry later.
        CallHistoryItem missed = new CallHistoryItem("1", "Ana", 2);
        List calls = Arrays.asList(missed, new CallHistoryItem("2", "Bo", 8), new CallHistoryItem("3", "Cy", 5));
        // Kind 35 numbers its screens as kind 36 does: 1 the list, 2 empty.
        fragment.viewModel.callList.update(calls);
        assertEquals(1, fragment.currentScreen);
        // Emptying the list again returns to screen 2 and shows the empty-state toast.
        fragment.viewModel.callList.update(Collections.emptyList());
        assertEquals(2, fragment.currentScreen);
        assertEquals("Your calls show here", ShadowToast.getTextOfLatestToast());
        // setCalls, unlike the callList update above, also fills the adapter and shows the
        // missed-call toast.
        fragment.viewModel.setCalls(calls);
        assertEquals(3, fragment.callsList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.listContainer.getVisibility());
        assertEquals("You missed 2 calls", ShadowToast.getTextOfLatestToast());

        // View type 4 swaps the list for the error stub.
        fragment.viewModel.viewType.update(4);
        assertEquals(View.VISIBLE, fragment.errorStub.getVisibility());
        assertEquals(View.GONE, fragment.listContainer.getVisibility());
        // The link is set before view type 5 arrives, so it is in place when that type is handled.
        fragment.viewModel.callLink = "link";
        fragment.viewModel.viewType.update(5);
        assertEquals(View.GONE, fragment.errorStub.getVisibility());
        assertEquals(View.VISIBLE, fragment.callLinkBanner.getVisibility());
        // With a call link the list shows under the call link screen.
        assertEquals(View.VISIBLE, fragment.listContainer.getVisibility());

        // Clearing the link and setting no calls brings back the empty screen and hides the link
        // banner.
        fragment.viewModel.callLink = null;
        fragment.viewModel.setCalls(Collections.emptyList());
        assertEquals(2, fragment.currentScreen);
        assertEquals(View.VISIBLE, fragment.emptyStub.getVisibility());
        assertEquals(View.GONE, fragment.callLinkBanner.getVisibility());

        // Selecting an entry puts it in the selection holder.
        fragment.startSelection(missed);
        assertEquals(missed, fragment.viewModel.selection.getValue());
        // Back goes through the activity's OnBackPressedDispatcher, so this checks that selecting
        // registered a callback which clears the selected item, the selection and the fragment's
        // state.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertNull(fragment.viewModel.selectedItem);
        assertNull(fragment.viewModel.selection.getValue());
        assertNull(fragment.state);
    }

    @Test
    public void callLinkScreenShowsTheLinkAndItsActionsOrTheError() {
        // call_type 1 gives a video call link, as the link's path and the description text show.
        CallLinkActivity activity = Robolectric.buildActivity(CallLinkActivity.class,
                new Intent().putExtra("call_type", 1)).setup().get();
        // copyField.text holds the generated link; the label, the send text and the clipboard are
        // all expected to carry that same string.
        String link = activity.copyField.text;
        assertTrue(link.startsWith("https://call.lanvedor.example/video/"));
        assertEquals(link, activity.linkText.getText().toString());
        // The link is ready once setup returns, so the progress view is already hidden.
        assertEquals(View.GONE, activity.progress.getVisibility());
        assertTrue(activity.copyField.view.isEnabled());
        assertEquals("Join my call: " + link, activity.sendField.text);
        assertEquals("Share call link", activity.shareField.title);
        assertEquals("Start call\nVideo call", ((TextView) activity.historyAction.view).getText().toString());
        assertEquals("Anyone with this link can join the video call.",
                ((TextView) activity.findViewById(R.id.share_link_description)).getText().toString());
        // Clicking the copy row puts the link on the system clipboard, which is read back through
        // ClipboardManager.
        activity.copyField.view.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The engine is unreachable only while this activity is created, and is restored right
        // after so other activities start normally.
        engine().reachable = false;
        CallLinkActivity failed = Robolectric.buildActivity(CallLinkActivity.class).setup().get();
        engine().reachable = true;
        // Idling runs the posted failure handling, which leaves the placeholder text and shows the
        // error dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Creating link…", failed.linkText.getText().toString());
        // The error dialog is the first fragment of the failed activity.
        DialogFragment dialog = (DialogFragment) failed.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof VoipErrorDialogFragment);
        // The error code travels in the dialog's arguments under error_code.
        assertEquals(19, dialog.requireArguments().getInt("error_code"));
    }

    /** The call link screen's "Start call" row places the call on the engine and opens the in-call screen. */
    static InCallActivity startCallFromLink() {
        CallLinkActivity link = Robolectric.buildActivity(CallLinkActivity.class, new Intent().putExtra("call_type", 1)).setup().get();
        link.historyAction.view.performClick();
        // getNextStartedActivity returns the intent that the click started, which then builds the
        // in-call activity as the system would.
        return Robolectric.buildActivity(InCallActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startedCallShowsItsGridOnTheEngineAndItsViewModel() {
        InCallActivity call = startCallFromLink();
        CallGrid grid = call.grid;
        CallGridViewModel vm = call.gridViewModel;
        // The call starts with the user alone in it.
        assertEquals(CallState.CONNECTED_LONELY, ((ChatState) engine().call.get()).callState);
        // Only the user's own tile is in the grid at first.
        assertEquals(1, grid.participantAdapter.getItemCount());
        CallGridItem self = new CallGridItem("me", 0, new CallTileState(true, true, false));
        CallGridItem peer = new CallGridItem("ana", 0, new CallTileState(false, true, false));
        CallGridItem muted = new CallGridItem("bo", 1, new CallTileState(false, true, true));
        // The state splits the participants into two grid entries and one entry for the horizontal
        // list, so the grid adapter holds 2 and the list shows.
        engine().gridState.update(new CallGridState(Arrays.asList(self, peer), Collections.singletonList(muted), true));
        assertEquals(2, grid.participantAdapter.getItemCount());
        assertEquals(View.VISIBLE, grid.hScrollList.getVisibility());
        // A measure and layout pass at 1080x1920 makes the RecyclerViews bind their rows; without
        // it, findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // Both get level 5, yet only the peer's tile is marked speaking, so the user's own tile
        // does not show as speaking.
        peer.audioLevel.update(5);
        self.audioLevel.update(5);
        // Positions follow the participant order given above: self at 0, peer at 1.
        CallTile peerTile = (CallTile) grid.gridList.findViewHolderForAdapterPosition(1);
        CallTile selfTile = (CallTile) grid.gridList.findViewHolderForAdapterPosition(0);
        assertTrue(peerTile.speaking);
        assertEquals("Speaking", peerTile.tileView.getContentDescription().toString());
        assertEquals(false, selfTile.speaking);
        // The third participant's level update leaves its wave at 0.
        muted.audioLevel.update(7);
        assertEquals(0, ((CallWave) grid.hScrollList.findViewHolderForAdapterPosition(0)).audioWave.level);

        // The grid reads each holder below as soon as it is updated, so all the checks can follow
        // together.
        vm.controlsVisible.update(true);
        vm.compact.update(true);
        vm.focusSize.update(new FocusSize(16, 9));
        vm.accessibility.update(null);
        vm.callSize.update(new CallSize(R.dimen.call_peer_photo_size, 3, 4));
        // 65000 ms is 65 seconds, one minute and five, shown as 1:05.
        engine().durationMs.update(65000L);
        assertTrue(grid.gridLayout.controlsVisible && grid.controlsVisible);
        assertTrue(grid.compact && grid.gridLayout.compact);
        // FocusSize(16, 9) becomes the ratio string "H,16:9" on the focus view's layout params.
        assertEquals("H,16:9", ((FocusLayoutParams) grid.focusContainer.focusView.getLayoutParams()).ratio);
        // A null accessibility value turns accessibility off for the grid list.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, grid.gridList.getImportantForAccessibility());
        // CallSize's second value, 3, sets the grid's column count.
        assertEquals(3, grid.gridStyle.columnCount);
        assertEquals("1:05", grid.durationLabel.durationView.getText().toString());
        // A null participant list hides the grid.
        vm.gridParticipants.update(null);
        assertEquals(View.GONE, grid.gridList.getVisibility());
    }

    @Test
    public void inCallBannerAndTooltipsShowAndGo() {
        InCallActivity call = startCallFromLink();
        InCallBannerViewModelV2 vm = call.bannerViewModel;
        VoipInCallNotifBanner banner = call.banner;
        // A state with text and no button shows the banner with the button hidden.
        vm.engine.bannerState.update(new CallNotifState("Recording", null));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, banner.button.getVisibility());
        // A null state does not hide a banner that is already showing.
        vm.engine.bannerState.update(null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        List<String> joined = Arrays.asList("Ana", "Bo");
        // The names are joined with a comma and a space, then " joined" is added.
        vm.showParticipantBanner(joined, InCallBannerType.PARTICIPANT_JOINED);
        assertEquals("Ana, Bo joined", banner.textView.getText().toString());
        // The button hands the same name list on as a participant list request and dismisses the
        // banner.
        banner.button.performClick();
        assertEquals(joined, vm.participantListRequest.getValue());
        assertEquals(View.GONE, banner.getVisibility());

        CallGrid grid = call.grid;
        CallGridViewModel gridVm = call.gridViewModel;
        CallTooltipManager tooltips = grid.tooltipManager;
        // Starting video raises the switch-camera tooltip and marks it active.
        gridVm.tooltipEvents.update(new CallTooltipEvent(CallTooltipEvent.VIDEO_STARTED));
        assertEquals("Tap to switch camera", grid.tooltipView.getText().toString());
        assertEquals(ReportState.ACTIVE, ((CallTooltipState) tooltips.tooltipState.getValue()).status);
        // While one is active no other shows; its own event takes it away.
        gridVm.tooltipEvents.update(new CallTooltipEvent(CallTooltipEvent.PARTICIPANT_JOINED));
        assertEquals("switch_camera", ((CallTooltipState) tooltips.tooltipState.getValue()).key);
        // The camera switch is that tooltip's own event: it hides the tooltip and marks it
        // finished.
        gridVm.tooltipEvents.update(new CallTooltipEvent(CallTooltipEvent.CAMERA_SWITCHED));
        assertEquals(View.GONE, grid.tooltipView.getVisibility());
        assertEquals(ReportState.FINISHED, ((CallTooltipState) tooltips.tooltipState.getValue()).status);
        // A finished status lets the next tooltip show.
        gridVm.tooltipEvents.update(new CallTooltipEvent(CallTooltipEvent.PARTICIPANT_JOINED));
        assertEquals("minimize", ((CallTooltipState) tooltips.tooltipState.getValue()).key);
        assertEquals(View.VISIBLE, grid.tooltipView.getVisibility());
    }

    @Test
    public void homeShowsTheCallsBannerWithItsSpeakerAndReturnsToTheCall() {
        MinimizedCallBanner banner = home.findViewById(R.id.minimized_call_banner);
        // No call is running, so the minimized banner is hidden.
        assertEquals(View.GONE, banner.getVisibility());
        // Speaker source 9 is set before the call, so the banner knows whose level to show.
        engine().speaker.holder = new AudioLevelHolder(new AudioLevelHolder.Source(9));
        engine().startCall("https://call.lanvedor.example/voice/1", false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Ids {7, 9} pair with levels {40, 80}; the speaker's id 9 is second, so the banner takes
        // 80.
        engine().audioLevels.update(new ParticipantAudioLevels(new int[] {7, 9}, new int[] {40, 80}));
        assertEquals(80, ((ParticipantsBannerContent) ((MinimizedCallBannerState) banner.viewModel.state.getValue()).content).speakerLevel);
        // Clicking records an intent for InCallActivity, which is read back from the home
        // activity's shadow.
        banner.performClick();
        assertEquals(InCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatShowsItsOwnCallInTheMiniPlayer() {
        // The chat is opened for the same jid that the first call below uses.
        ConversationScreen chat = Robolectric.buildActivity(ConversationScreen.class,
                new Intent().putExtra("jid", "ana@s.example")).setup().get();
        TextView miniPlayer = chat.findViewById(R.id.vc_mini_player);
        assertEquals(View.GONE, miniPlayer.getVisibility());
        engine().startCall(new ChatJid("ana@s.example"), false);
        // Idling delivers the call state to the mini player.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, miniPlayer.getVisibility());
        assertEquals("Waiting for others to join", miniPlayer.getText().toString());
        Dispatcher dispatcher = (Dispatcher) ConfigUtils.fromContext(chat).callDispatcher.get();
        // The dispatcher holds the very call object the engine started.
        assertSame(engine().call.get(), dispatcher.callInfo);
        // Another chat's call is not shown here.
        engine().startCall(new ChatJid("bo@s.example"), false);
        // After a call for another jid, the mini player hides and the dispatcher turns inactive.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, miniPlayer.getVisibility());
        assertFalse(dispatcher.active);
    }

    @Test
    @SuppressWarnings({"deprecation", "removal"})
    public void aFinishedTooltipStatusOfAnotherIntegerObjectLetsTheNextShow() {
        InCallActivity call = startCallFromLink();
        CallGrid grid = call.grid;
        CallGridViewModel gridVm = call.gridViewModel;
        // new Integer forces a boxed object distinct from the cached one Integer.valueOf returns
        // for small values, so the next tooltip shows only if the manager compares the status by
        // value, not by reference.
        grid.tooltipManager.tooltipState.update(new CallTooltipState(new Integer(7), "switch_camera"));
        gridVm.tooltipEvents.update(new CallTooltipEvent(CallTooltipEvent.PARTICIPANT_JOINED));
        assertEquals("minimize", ((CallTooltipState) grid.tooltipManager.tooltipState.getValue()).key);
    }

    @Test
    public void voiceChatGridStylesFollowTheGridSize() {
        VoiceChatGridViewModel vm = new VoiceChatGridViewModel();
        // Setting gridConfig directly is enough for both grid holders to follow it: CallSize(0, 3,
        // 2) gives the adapter grid 3 columns and the render grid 2 rows.
        vm.gridConfig = new CallSize(0, 3, 2);
        assertEquals(3, ((CallGridStyle) vm.adapterGrid.getValue()).columnCount);
        assertEquals(2, ((CallGridStyle) vm.renderGrid.getValue()).rowCount);
    }
}
