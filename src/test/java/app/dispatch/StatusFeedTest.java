/*
 * Drives the status feed under Robolectric. Tests put StatusInfo entries into the graph's
 * StatusRepository and let the worker executor and main looper settle. They then check the updates
 * tab's rows, span sizes, previews, banner and pause handling, the order and filtering of the
 * playback tray, and the controller's regeneration check and joined jid keys. Props, the block
 * list and FeatureFlags.privateJids set here are not reset between tests except where a test
 * clears them itself.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvedor.HomeActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.updates.ui.UpdatesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StatusFeedTest {
    static AppComponent app() {
        return ConfigUtils.fromContext(RuntimeEnvironment.getApplication());
    }

    /** Lets the worker and then the main thread finish what they were given, a few rounds deep. */
    static void flush() throws Exception {
        // Each round waits for an empty task submitted to the worker and then drains the main
        // looper, so work handed between the two threads a few times gets done.
        for (int i = 0; i < 4; i++) {
            ((ExecutorProvider) app().executorProvider.get()).executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static UserJid jid(String user) {
        return new UserJid(user + "@s");
    }

    @Test
    public void updatesTabFollowsItsLifecycle() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        UpdatesFragment tab = (UpdatesFragment) home.get().getSupportFragmentManager().findFragmentByTag(UpdatesFragment.TAG);
        StatusRepository repository = (StatusRepository) app().statusRepository.get();
        repository.put(new StatusInfo(jid("a"), 2, 10, false));
        repository.put(new StatusInfo(jid("b"), 0, 20, false));
        // Waits for the repository changes to reach the tab's adapter before its rows are checked.
        flush();
        // Header, then a's unseen status (42) and b's recent one (43); the header takes the row.
        assertEquals(Arrays.asList(0, 42, 43), tab.adapter.types);
        UpdatesSpanSizeLookup spans = new UpdatesSpanSizeLookup(tab, UpdatesFragment.SPANS);
        // With the tab's span count, the header at position 0 spans 3 and a status row spans 1.
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        // Only a is previewed, not b.
        assertEquals(Collections.singletonList(jid("a")), tab.previewing);
        assertEquals(jid("a"), ((StatusInfo) tab.controller.getStatusEntry(jid("a"))).jid);
        // The banner shows once and remembers it.
        assertEquals(View.VISIBLE, tab.banner.getVisibility());
        // The advertise provider reports the banner as already shown.
        assertEquals(Boolean.TRUE, new AdvertiseBannerShownProvider(tab.advertise).invoke());

        home.pause();
        // Pausing the activity stops the playback binding, and resuming starts it again.
        assertTrue(tab.playback.playbackBinding.stopped);
        home.resume();
        assertFalse(tab.playback.playbackBinding.stopped);

        home.pause().stop();
        repository.put(new StatusInfo(jid("c"), 1, 30, false));
        flush();
        // After pause and stop, a new status does not reach the adapter: it still holds 3 items.
        assertEquals(3, tab.adapter.getItemCount());
    }

    @Test
    public void trayOrdersSelfThenDetailsThenRestAndDropsHidden() {
        StatusRepository repository = (StatusRepository) app().statusRepository.get();
        ((AbPropsManager) app().abProps.get()).set(9599, true);
        repository.put(new StatusInfo(jid("old"), 2, 1, false));
        repository.put(new StatusInfo(SpecialJids.SELF, 1, 0, false));
        repository.put(new StatusInfo(jid("new"), 1, 5, false));
        repository.put(new StatusInfo(jid("seen"), 0, 9, false));
        repository.put(new StatusInfo(jid("blocked"), 3, 7, false));
        ((BlockList) app().blockList.get()).blocked.add(jid("blocked"));
        // The viewer's tray has self first, then new before old. The seen entry, with 0 as its
        // second field, and the blocked one are left out.
        assertEquals(Arrays.asList(SpecialJids.SELF, jid("new"), jid("old")), play(jid("viewer")));
        // A private user's tray drops self, blocked and, while the user has unseen statuses, seen ones.
        FeatureFlags.privateJids.add(jid("old"));
        assertEquals(Arrays.asList(jid("new"), jid("old")), play(jid("old")));
        // Clearing the shared set keeps later tests from seeing a private jid.
        FeatureFlags.privateJids.clear();
    }

    static List play(UserJid jid) {
        // The playback activity is launched for the jid's raw string, and the jids of its
        // resulting statuses are collected in order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusPlaybackActivity.class).putExtra(StatusPlaybackActivity.EXTRA_JID, jid.rawString);
        List<Object> jids = new java.util.ArrayList<>();
        for (Object info : Robolectric.buildActivity(StatusPlaybackActivity.class, intent).setup().get().statuses) {
            jids.add(((StatusInfo) info).jid);
        }
        return jids;
    }

    @Test
    public void regenerationIsDueOncePerIntervalAndJidKeysJoin() {
        UpdatesFragment tab = (UpdatesFragment) Robolectric.buildActivity(HomeActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag(UpdatesFragment.TAG);
        AbPropsManager abProps = (AbPropsManager) app().abProps.get();
        abProps.set(7266, true);
        abProps.set(8023, 1);
        // Once its props are set, the check is due on the first call and not on an immediate
        // second one.
        assertTrue(StatusFeedController.shouldRegenerateInfo(tab.controller));
        assertFalse(StatusFeedController.shouldRegenerateInfo(tab.controller));

        Map jids = new LinkedHashMap();
        jids.put(jid("a"), null);
        jids.put(jid("b"), null);
        // The snapshot is set directly on the live data, with a LinkedHashMap keeping insertion
        // order.
        tab.controller.statusesLiveData.setValue(new StatusSnapshot(jids, jids, Collections.emptyList(), Collections.emptyList(), Collections.emptyList()));
        // The keys are joined with commas in map order, giving "a@s,b@s".
        assertEquals("a@s,b@s", StatusFeedController.getJidKeys(tab.controller));
    }
}
