/*
 * Covers behaviour reached through DispatchRunnable, whose int kind picks the action run on its
 * target, together with the screens and sheets those actions serve. The tests cover help links
 * from sheets, transcription onboarding and the per-chat language choice, result callbacks and
 * thread priority, preview playback, cleanup of group participants, profile photo visibility,
 * pruning of the web image cache, advertising-id reporting, camera first-frame timing and toast
 * text. Most tests build activities under Robolectric and call idle so that tasks posted to the
 * main looper run before assertions.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.HomeActivity;
import com.lanvedor.camera.CameraActivity;
import com.lanvedor.conversation.conversationrow.audio.TranscriptionStatusView;
import com.lanvedor.jid.GroupJid;
import com.lanvedor.product.newsletterenforcements.userreports.review.NewsletterUserReportsReviewActivity;
import com.lanvedor.product.searchtheweb.GoogleSearchContentBottomSheet;
import com.lanvedor.profile.ProfileInfoActivity;
import com.lanvedor.profile.ProfilePhotoReminder;
import com.lanvedor.profile.WebImagePicker;
import com.lanvedor.ptt.TranscriptionOnboardingBottomSheetFragment;
import com.lanvedor.ptt.TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment;
import com.lanvedor.ptt.language.TranscriptionChooseLanguagePerChatBottomSheetFragment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    static void idle() {
        // Runs only the tasks already due and does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A negative child clicks the fragment's root view; any other value clicks that child of the
     * root. The click must start an activity, because the method reads the data string of the next
     * started intent.
     */
    static String clickedLink(FragmentActivity activity, Fragment fragment, int child) {
        View view = fragment.getView();
        (child < 0 ? view : ((ViewGroup) view).getChildAt(child)).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void reportsReviewAndTheChatsSearchSheetLinkToTheirHelp() {
        NewsletterUserReportsReviewActivity reviews = Robolectric.buildActivity(NewsletterUserReportsReviewActivity.class).setup().get();
        // The review screen's first fragment is the one whose root opens the help page.
        Fragment review = reviews.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://faq.example/help/newsletter-guidelines", clickedLink(reviews, review, -1));

        ConversationScreen chat = Robolectric.buildActivity(ConversationScreen.class).setup().get();
        // The web search menu item adds a sheet. idle commits the fragment transaction so the
        // sheet can be read back.
        shadowOf(chat).clickMenuItem(com.wewhatsapp.R.id.menu_search_web);
        idle();
        Fragment search = chat.getSupportFragmentManager().getFragments().get(0);
        assertTrue(search instanceof GoogleSearchContentBottomSheet);
        assertEquals("https://faq.example/help/search-on-web", clickedLink(chat, search, -1));
    }

    @Test
    public void transcriptionSheets() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The variant with language selection is used through its onboarding base type.
        TranscriptionOnboardingBottomSheetFragment onboarding = new TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment();
        boolean[] done = new boolean[1];
        onboarding.onboardingListener = () -> done[0] = true;
        onboarding.showNow(activity.getSupportFragmentManager(), null);
        // Child 0 of the sheet opens a help article.
        assertEquals("https://faq.example/241617298315321", clickedLink(activity, onboarding, 0));
        ((ViewGroup) onboarding.getView()).getChildAt(1).performClick();
        idle();
        // Confirming calls the onboarding listener and dismisses the sheet.
        assertTrue(done[0]);
        assertFalse(onboarding.isAdded());

        // Choosing the language of a voice message turns transcription on for its chat.
        TranscriptionChooseLanguagePerChatBottomSheetFragment language = new TranscriptionChooseLanguagePerChatBottomSheetFragment();
        FMessage message = new FMessage();
        // The remote id of the message key, "friend@s", is the preference key read below.
        message.key = new FKey("friend@s", "1");
        language.languageCallback = new LanguageSelectionCallback(new TranscriptionStatusView(activity), message);
        language.showNow(activity.getSupportFragmentManager(), null);
        language.getView().performClick();
        idle();
        // Choosing a language stores true under the chat's id in the transcription preferences.
        assertTrue(activity.getSharedPreferences(EnableTranscriptionUserActions.PREFS, 0).getBoolean("friend@s", false));
        assertFalse(language.isAdded());
    }

    @Test
    public void resultCallbacksAndThreadPriority() {
        List<Object> results = new ArrayList<>();
        ResultCallback callback = result -> results.add(result);
        // Kinds 3 to 6 each hand the callback a fixed error singleton, in the order cancelled,
        // timeout, network, server.
        for (int kind = 3; kind <= 6; kind++) {
            new DispatchRunnable(callback, kind).run();
        }
        // Kind 7 calls the success callback.
        new DispatchRunnable((SuccessCallback) () -> results.add("success"), 7).run();
        assertEquals(Arrays.asList(CancelledError.INSTANCE, TimeoutError.INSTANCE, NetworkError.INSTANCE, ServerError.INSTANCE, "success"), results);

        int[] priority = new int[1];
        // Kind 36 runs its runnable on the current thread after setting that thread's priority, so
        // the runnable reads 9.
        new DispatchRunnable((Runnable) () -> priority[0] = android.os.Process.getThreadPriority(android.os.Process.myTid()), 36).run();
        assertEquals(9, priority[0]);
    }

    /**
     * Both listener interfaces write into one list, so the test sees start, state and end events
     * in the order they happened.
     */
    static class Listener implements PlaybackListener, PlaybackStateListener {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onPlaybackStarted() {
            events.add("started");
        }

        @Override
        public void onPlaybackEnded() {
            events.add("ended");
        }

        @Override
        public void onStateChanged(Object state) {
            events.add(state);
        }
    }

    static PlaybackController playPreview(Listener listener) {
        // Registers a 12000 ms clip under the path so the shadow media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/preview.ogg"), new ShadowMediaPlayer.MediaInfo(12000, 0));
        PlaybackController controller = new PlaybackController(new Handler(Looper.getMainLooper()), true);
        // Playback starts 1000 ms into the clip and is limited to 5000 ms.
        controller.play("/music/preview.ogg", 1000, 5000, listener, listener);
        // Preparing and starting happen on the main looper, so the player is playing only after
        // this idle.
        idle();
        return controller;
    }

    @Test
    public void previewPlaysFromTheSeekForAtMostTheMaximum() {
        Listener listener = new Listener();
        PlaybackController controller = playPreview(listener);
        MediaPlayer mediaPlayer = controller.player.mediaPlayer;
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(Arrays.asList("started"), listener.events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Progress counts from the 1000 ms seek, so 100 ms of looper time puts it past 1066.
        assertTrue(controller.progressPosition >= 1066);
        // Pausing adds no listener event.
        controller.pause();
        idle();
        assertFalse(mediaPlayer.isPlaying());

        controller.play("/music/preview.ogg", 0, 5000, listener, listener);
        idle();
        // This play starts at 0 with a 5000 ms limit, so after 5000 ms the scheduled stop has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(controller.player.mediaPlayer.isPlaying());
        // The events are the first start, the second start, then the stopped state and the end.
        assertEquals(Arrays.asList("started", "started", StoppedState.INSTANCE, "ended"), listener.events);
        // A stopped preview resets its progress position to -1.
        assertEquals(-1, controller.progressPosition);
        // A clip that ends before the maximum stops as the scheduled stop does.
        controller.play("/music/preview.ogg", 1000, 20000, listener, listener);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11500));
        // From 1000 ms the 12000 ms clip ends after 11000 ms, before the 20000 ms limit, so 11500
        // ms is enough time for it to finish. Entries 4 to 6 follow the four events logged
        // earlier.
        assertEquals(Arrays.asList("started", StoppedState.INSTANCE, "ended"), listener.events.subList(4, 7));
    }

    @Test
    public void releaseTellsTheListenerThePreviewEnded() {
        Listener listener = new Listener();
        PlaybackController controller = playPreview(listener);
        controller.release();
        idle();
        assertTrue(controller.released);
        assertNull(controller.player);
        // Release reports the end without a stopped-state event.
        assertEquals(Arrays.asList("started", "ended"), listener.events);
    }

    /**
     * Records every writable connection it hands out, so the test can check afterwards that each
     * one was closed.
     */
    static class RecordingDatabase extends DatabaseManager {
        final List<DbConnectionImpl> connections = new ArrayList<>();

        RecordingDatabase(Application app) {
            super(app);
        }

        @Override
        public DbConnection getWritable() {
            DbConnectionImpl connection = (DbConnectionImpl) super.getWritable();
            connections.add(connection);
            return connection;
        }
    }

    @Test
    public void clearingTheSpecialGroupKeepsOtherGroupsAndClosesTheConnection() {
        RecordingDatabase database = new RecordingDatabase(RuntimeEnvironment.getApplication());
        ParticipantUserStore store = new ParticipantUserStore(database);
        // The special group and an ordinary group get their own jid row ids.
        long special = store.jidStore.getRowId(SpecialGroupJid.INSTANCE);
        long other = store.jidStore.getRowId(new GroupJid("1@group"));
        SQLiteDatabase db = ((DbConnectionImpl) database.getWritable()).database.db;
        // The special group gets two participant rows and the other group gets one, all for user
        // 7.
        for (long group : new long[]{special, special, other}) {
            ContentValues row = new ContentValues();
            row.put("group_jid_row_id", group);
            row.put("user_jid_row_id", 7);
            db.insert("group_participant_user", null, row);
        }
        // The test closes its own handle before the cleaner opens its own connection.
        db.close();
        // Kind 22 runs the cleaner on the current thread.
        new DispatchRunnable(new GroupParticipantsCleaner(store), 22).run();
        db = ((DbConnectionImpl) database.getWritable()).database.db;
        // Both special-group rows are deleted and only the other group's row remains.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "group_participant_user"));
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "group_participant_user", "group_jid_row_id = ?", new String[]{String.valueOf(other)}));
        db.close();
        // A failed delete still closes its connection.
        RecordingDatabase failing = new RecordingDatabase(RuntimeEnvironment.getApplication()) {
            @Override
            public DbConnection getWritable() {
                DbConnectionImpl connection = (DbConnectionImpl) super.getWritable();
                // Dropping the table makes the cleaner's delete fail on this very connection.
                connection.database.db.execSQL("DROP TABLE group_participant_user");
                return connection;
            }
        };
        try {
            new DispatchRunnable(new GroupParticipantsCleaner(new ParticipantUserStore(failing)), 22).run();
            // Reaching fail means the delete did not throw.
            fail();
        } catch (SQLiteException expected) {
        }
        // Every connection the first database handed out, including those the test opened itself,
        // ends up closed.
        for (DbConnectionImpl connection : database.connections) {
            assertFalse(connection.database.db.isOpen());
        }
        // The connection whose delete failed is closed too.
        assertFalse(failing.connections.get(failing.connections.size() - 1).database.db.isOpen());
    }

    @Test
    public void profilePhotoHiddenWithoutAPhotoAndThePickerClosesWithTheReminder() {
        ActivityController<ProfileInfoActivity> info = Robolectric.buildActivity(ProfileInfoActivity.class).setup();
        idle();
        // With no photo, the picture is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, info.get().pictureView.getVisibility());
        info.get().meContact.photoThumbId = 5;
        // Pausing and resuming makes the screen read the thumb id 5 again, so the picture shows.
        info.pause().resume();
        idle();
        assertEquals(View.VISIBLE, info.get().pictureView.getVisibility());
        info.get().onBackPressed();
        // Back finishes the profile screen.
        assertTrue(info.get().isFinishing());

        ActivityController<ProfilePhotoReminder> reminder = Robolectric.buildActivity(ProfilePhotoReminder.class).setup();
        idle();
        assertEquals(View.VISIBLE, reminder.get().pictureView.getVisibility());
        reminder.get().pictureView.performClick();
        // Clicking the reminder's picture opens the photo picker.
        assertTrue(reminder.get().photoPicker.isShowing());
        reminder.pause().stop();
        // Stopping the reminder dismisses the picker.
        assertFalse(reminder.get().photoPicker.isShowing());
    }

    @Test
    public void webImageCacheKeepsTheNewest15OfTheLastDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WebImagePicker> picker = Robolectric.buildActivity(WebImagePicker.class).setup();
        File dir = picker.get().imageSearcher.cacheDir;
        dir.mkdirs();
        long now = System.currentTimeMillis();
        // Twenty files are created in the picker's cache directory.
        for (int i = 0; i < 20; i++) {
            File file = new File(dir, "image" + i);
            file.createNewFile();
            // image0 and image1 are two days old; the others a minute apart, image19 the newest.
            file.setLastModified(i < 2 ? now - 2 * 86400000L : now - (20 - i) * 60000L);
        }
        // Destroying the picker prunes the cache. The directory is read after
        // StatusFeedTest.flush.
        picker.pause().stop().destroy();
        StatusFeedTest.flush();
        String[] left = dir.list();
        Arrays.sort(left);
        // image0 and image1 are older than a day and are removed. Of the 18 left, the newest 15,
        // image5 to image19, are kept, so image2 to image4 also go.
        assertEquals(15, left.length);
        assertFalse(Arrays.asList(left).contains("image4"));
        assertTrue(Arrays.asList(left).contains("image5"));
        // image10 is moved one second past a day old, so the next prune deletes it and leaves 14.
        new File(dir, "image10").setLastModified(now - 86400000L - 1000);
        Robolectric.buildActivity(WebImagePicker.class).setup().pause().stop().destroy();
        StatusFeedTest.flush();
        assertEquals(14, dir.list().length);
        assertFalse(new File(dir, "image10").exists());
    }

    @Test
    public void advertisingIdIsReportedOnceUnlessTrackingIsLimited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = ConfigUtils.fromContext(app);
        AdvertisingIdReporter reporter = (AdvertisingIdReporter) component.adIdReporter.get();
        String done = "pref_wam_advertisement_id_reporting_done";
        // At start-up the prop is off: nothing is fetched or marked.
        StatusFeedTest.flush();
        assertFalse(reporter.preferences.preferences.getBoolean(done, false));
        ((AbPropsManager) component.abProps.get()).set(AbPropKeys.AD_ID_REPORTING, true);
        // With the fetcher's default answer, no event is logged but reporting is still marked
        // done.
        new DispatchRunnable(reporter, 34).run();
        assertTrue(reporter.eventLogger.events.isEmpty());
        assertTrue(reporter.preferences.preferences.getBoolean(done, false));

        reporter.preferences.remove(done);
        AdIdInfo answer = AdIdFetcher.answer;
        // The static answer is swapped for an id "ad-1" with tracking not limited. The finally
        // block restores the old answer so later tests see the default.
        AdIdFetcher.answer = new AdIdInfo("ad-1", false);
        try {
            new DispatchRunnable(reporter, 34).run();
            // The second run finds the done mark, so only one event is logged.
            new DispatchRunnable(reporter, 34).run();
        } finally {
            AdIdFetcher.answer = answer;
        }
        assertEquals(1, reporter.eventLogger.events.size());
        assertEquals("ad-1", ((AdIdEvent) reporter.eventLogger.events.get(0)).advertisingId);
    }

    @Test
    public void cameraFirstFrameShowsThePreviewAndIsTimedOnce() {
        CameraUiController camera = Robolectric.buildActivity(CameraActivity.class).setup().get().cameraUiController;
        // Camera controls stay hidden until a first frame arrives.
        assertEquals(View.GONE, camera.controls.controlsView.getVisibility());
        camera.cameraView.onCameraOpened();
        idle();
        // Opening the camera records a nonzero open time.
        assertTrue(camera.cameraOpenTime > 0);
        camera.cameraView.onFirstFrame();
        idle();
        assertEquals(View.VISIBLE, camera.controls.controlsView.getVisibility());
        // The first frame shows the controls and makes the camera view fully opaque.
        assertEquals(1f, camera.cameraView.getAlpha(), 0f);
        long firstFrame = camera.metrics.timeToFirstFrameMs;
        // Time to first frame is measured from the open time and stays between 0 and 60 s.
        assertTrue(firstFrame >= 0 && firstFrame < 60000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // 250 ms after the first frame, the overlay is hidden.
        assertEquals(View.GONE, camera.overlay.overlayView.getVisibility());
        camera.cameraOpenTime = 0;
        camera.cameraView.onFirstFrame();
        idle();
        // With the open time cleared, a later frame leaves the recorded time unchanged, so it is
        // measured only once.
        assertEquals(firstFrame, camera.metrics.timeToFirstFrameMs);
    }

    @Test
    public void toastAndMessageKindsShowTheirText() {
        Application app = RuntimeEnvironment.getApplication();
        ToastingTask task = new ToastingTask(new SelectListHandler(app));
        List<String> shown = new ArrayList<>();
        MessageHost host = res -> shown.add(app.getString(res));
        for (int kind : new int[] {30, 31, 32, 35, 38, 39}) {
            // Kind 35 uses a ToastTrigger, kinds 30 to 32 use the toasting task, and kinds 38 and
            // 39 report through the host.
            new DispatchRunnable(kind == 35 ? new ToastTrigger(task.toastManager) : kind < 38 ? task : host, kind).run();
            // The toast kinds show text that the test reads back; the host kinds add their string
            // themselves.
            if (kind < 38) {
                shown.add(ShadowToast.getTextOfLatestToast());
            }
        }
        // One entry per kind, in order: 30 succeeds, 31 and 32 share the same failure text, 35
        // confirms receipt, 38 fails and 39 completes.
        assertEquals(Arrays.asList("Done", "Couldn't finish. Try again.", "Couldn't finish. Try again.",
                "Your request was received", "Couldn't complete this action", "Action completed"), shown);
    }
}
