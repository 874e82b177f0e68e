/*
 * Tests the username settings screen, the username update banner on the home screen, and several
 * small adapters and handlers that route calls, record errors or report results. The screen tests
 * build activities and idle the main looper so that state changes reach the views. The adapter
 * tests build plain objects and check the fields or values each call leaves behind. Navigation is
 * checked through events sent to an observer or through the activities that Robolectric records as
 * started.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.lifecycle.ViewModelProvider;
import com.lanvedor.HomeActivity;
import com.lanvedor.accountswitching.routing.AccountSwitchingRoutingActivity;
import com.lanvedor.avatar.editor.AvatarEditorLauncherFSActivity;
import com.lanvedor.avatar.home.AvatarHomeActivity;
import com.lanvedor.avatar.home.AvatarHomeViewModel;
import com.lanvedor.profile.UsernameSettingsActivity;
import com.lanvedor.registration.RegisterName;
import com.wewhatsapp.R;
import java.util.*;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UsernameAndAccountTest {
    @Test
    public void usernameSettingsShowTheNameAndTheirButtonsEmitNavigationEvents() {
        ((Context2) ConfigUtils.fromContext(RuntimeEnvironment.getApplication()).contextHolder.get()).identifier = "me";
        // The identifier "me" is set on the shared context holder before the screen is built, so
        // the screen shows it at first.
        UsernameSettingsActivity screen = Robolectric.buildActivity(UsernameSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("me", screen.usernameView.getText().toString());
        // Writing a new username into the settings state updates the view only after the looper is
        // idled.
        screen.settings.usernameState.set("alice");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alice", screen.usernameView.getText().toString());
        List<Object> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every navigation event is added to the list
        // in the order sent.
        screen.navigation.events.observeForever(events::add);
        LinearLayout layout = (LinearLayout) screen.usernameView.getParent();
        // Children from index 2 on are the buttons. Clicking them in layout order and then
        // pressing back gives the seven events asserted below, with BackEvent last.
        for (int i = 2; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).performClick();
        }
        screen.onBackPressed();
        assertEquals(List.of(UsernameSetEvent.INSTANCE, UsernameEditEvent.INSTANCE, UsernamePinEvent.INSTANCE, UsernameRemovePinEvent.INSTANCE,
                ShowPinEvent.INSTANCE, LearnMoreEvent.INSTANCE, BackEvent.INSTANCE), events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherReferencesCallTheirMethods() {
        // The int chooses which call the adapter makes. With 17 it returns the supplier's value.
        assertEquals("value", new ViewModelCallableAdapter((ValueSupplier) () -> "value", 17).invoke());
        CallOverlayViewModel overlay = new CallOverlayViewModel();
        ChatState state = overlay.chatState = new ChatState();
        // Mode 2 posts the overlay's chat state itself to the session.
        new ViewModelCallableAdapter(overlay, 2).invoke();
        assertSame(state, overlay.session.getValue());
        state.fallbackJid = new ChatJid("2@g.example");
        // Mode 4 posts a navigation event. With only the fallback jid set, the event carries that
        // jid.
        new ViewModelCallableAdapter(overlay, 4).invoke();
        assertSame(state.fallbackJid, ((ChatNavigationEvent) overlay.session.getValue()).jid);
        state.primaryJid = new ChatJid("1@s.example");
        new ViewModelCallableAdapter(overlay, 4).invoke();
        // Once a primary jid is set as well, it takes priority over the fallback.
        assertSame(state.primaryJid, ((ChatNavigationEvent) overlay.session.getValue()).jid);

        FetchLogger logger = new FetchLogger();
        // Mode 5 creates the tracker, and each mode 6 call adds one fetch error, so two 6s leave a
        // count of 2.
        for (int mode : new int[]{5, 6, 6}) {
            new ViewModelCallableAdapter(logger, mode).invoke();
        }
        assertNotNull(logger.tracker);
        assertEquals(2, logger.fetchErrorCount.get());
        Conversation conversation = new Conversation();
        // Mode 14 turns on the conversation's unread search.
        new ViewModelCallableAdapter(conversation, 14).invoke();
        assertEquals(true, conversation.unreadSearch);
    }

    @Test
    public void chatsTabShowsTheUpdateBannerWhichOpensItsLinkOnTapAndCloses() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Launching home starts no other activity by itself.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ViewGroup parent = activity.findViewById(R.id.home_banners);
        TextView message = parent.findViewById(R.id.username_update_banner_message);
        assertEquals("Usernames are coming. Learn more", message.getText().toString());
        // The banner text holds a link span. The URL checked is the span's own.
        URLSpan link = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class)[0];
        assertEquals("https://faq.example/articles/usernames", link.getURL());

        ((View) message.getParent()).performClick();
        // Tapping the banner's container starts an activity whose data is the link's URL.
        assertEquals(link.getURL(), shadowOf(activity).getNextStartedActivity().getDataString());
        parent.findViewById(R.id.username_update_banner_close_cta).performClick();
        // The close button removes the banner, which leaves the banners container empty.
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void routingAndAvatarScreensLaunchTheirNextScreen() {
        // Only create() runs: routing starts its next screen and finishes during onCreate.
        AccountSwitchingRoutingActivity routing = Robolectric.buildActivity(AccountSwitchingRoutingActivity.class).create().get();
        ShadowActivity.IntentForResult home = shadowOf(routing).getNextStartedActivityForResult();
        // Joining the class name with the request code checks both in one assert: HomeActivity is
        // started for result with code 1.
        assertEquals(HomeActivity.class.getName() + 1, home.intent.getComponent().getClassName() + home.requestCode);
        assertTrue(routing.isFinishing());

        AvatarEditorLauncherFSActivity launcher = Robolectric.buildActivity(AvatarEditorLauncherFSActivity.class).create().get();
        assertEquals(AvatarEditorLauncherFSActivity.ACTION_EDIT_AVATAR, shadowOf(launcher).getNextStartedActivity().getAction());
        assertTrue(launcher.isFinishing());

        AvatarHomeActivity avatarHome = Robolectric.buildActivity(AvatarHomeActivity.class).setup().get();
        // The activity's lazy view model is the same instance the provider returns for that
        // activity.
        assertSame(avatarHome.viewModel.getValue(), new ViewModelProvider(avatarHome).get(AvatarHomeViewModel.class));
        assertEquals(false, avatarHome.featureFlag.invoke());
        ((AbPropsManager) avatarHome.activityComponent.parentComponent.abProps.get()).set(9156, true);
        // The flag reads true once that property is set in the parent component's ab props.
        assertEquals(true, avatarHome.featureFlag.invoke());

        RegisterName registerName = new RegisterName();
        // The updater writes the value it is given into the name's flag.
        new RegisterNameFlagUpdater(registerName).invoke(true);
        assertTrue(registerName.nameFlag);
    }

    @Test
    public void otpErrorIsLoggedAndFailsTheResult() {
        DeferredResult result = new DeferredResult();
        // The handler returns false and cancels the deferred result.
        assertEquals(false, new OtpVerifyErrorHandler(result).invoke(new ErrorInfo(401, "bad code")));
        assertTrue(result.deferred.isCancelled());
        // The error is logged under the "lanvedor" tag with a throwable whose message joins the
        // code and text.
        assertTrue(ShadowLog.getLogsForTag("lanvedor").stream().anyMatch(l -> l.throwable.getMessage().equals("error 401: bad code")));
    }

    @Test
    public void contactsBackupReportsTheMutationsSuccessFlag() throws JSONException {
        List<Object> heard = new ArrayList<>();
        CallbackHolder callbacks = new CallbackHolder();
        // The handler fills in the holder's success and error callbacks, which the test then calls
        // by hand.
        new ContactsBackupResultHandler(heard::add).invoke(callbacks);
        callbacks.onSuccess.invoke(new GraphQlResponse(new JSONObject("{\"xwa2_contacts_backup_option_update\":{\"success\":true}}")));
        callbacks.onSuccess.invoke(new GraphQlResponse(new JSONObject("{\"xwa2_contacts_backup_option_update\":{\"success\":false}}")));
        // A response without the mutation's key counts as failure, the same as "success": false.
        callbacks.onSuccess.invoke(new GraphQlResponse(new JSONObject()));
        assertFalse((Boolean) callbacks.onError.invoke(new ErrorInfo(500, "down")));
        // The four reports, in order: true, false, false for the missing key, and false for the
        // error.
        assertEquals(List.of(true, false, false, false), heard);
    }
}
