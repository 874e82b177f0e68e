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
import com.lanvedor.product.newsletterenforcements.userreports.review.NewsletterUserReportsReviewFragment;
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
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String clickedLink(FragmentActivity activity, Fragment fragment, int child) {
        View view = fragment.getView();
        (child < 0 ? view : ((ViewGroup) view).getChildAt(child)).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    static void waitForWorker(Application app) throws Exception {
        ((ExecutorProvider) ConfigUtils.fromContext(app).executorProvider.get()).executor.submit(() -> { }).get();
    }

    @Test
    public void helpLinksAndTranscriptionSheets() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewsletterUserReportsReviewFragment review = new NewsletterUserReportsReviewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, review).commitNow();
        assertEquals("https://faq.example/help/newsletter-guidelines", clickedLink(activity, review, -1));

        GoogleSearchContentBottomSheet search = new GoogleSearchContentBottomSheet();
        search.showNow(activity.getSupportFragmentManager(), null);
        assertEquals("https://faq.example/help/search-on-web", clickedLink(activity, search, -1));

        TranscriptionOnboardingBottomSheetFragment onboarding = new TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment();
        boolean[] done = new boolean[1];
        onboarding.onboardingListener = () -> done[0] = true;
        onboarding.showNow(activity.getSupportFragmentManager(), null);
        assertEquals("https://faq.example/241617298315321", clickedLink(activity, onboarding, 0));
        ((ViewGroup) onboarding.getView()).getChildAt(1).performClick();
        idle();
        assertTrue(done[0]);
        assertFalse(onboarding.isAdded());

        // Choosing the language of a voice message turns transcription on for its chat.
        TranscriptionChooseLanguagePerChatBottomSheetFragment language = new TranscriptionChooseLanguagePerChatBottomSheetFragment();
        FMessage message = new FMessage();
        message.key = new FKey("friend@s", "1");
        language.languageCallback = new LanguageSelectionCallback(new TranscriptionStatusView(activity), message);
        language.showNow(activity.getSupportFragmentManager(), null);
        language.getView().performClick();
        idle();
        assertTrue(activity.getSharedPreferences(EnableTranscriptionUserActions.PREFS, 0).getBoolean("friend@s", false));
        assertFalse(language.isAdded());
    }

    @Test
    public void resultCallbacksAndThreadPriority() {
        List<Object> results = new ArrayList<>();
        ResultCallback callback = result -> results.add(result);
        for (int kind = 3; kind <= 6; kind++) {
            new DispatchRunnable(callback, kind).run();
        }
        new DispatchRunnable((SuccessCallback) () -> results.add("success"), 7).run();
        assertEquals(Arrays.asList(CancelledError.INSTANCE, TimeoutError.INSTANCE, NetworkError.INSTANCE, ServerError.INSTANCE, "success"), results);

        int[] priority = new int[1];
        new DispatchRunnable((Runnable) () -> priority[0] = android.os.Process.getThreadPriority(android.os.Process.myTid()), 36).run();
        assertEquals(9, priority[0]);
    }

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
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/preview.ogg"), new ShadowMediaPlayer.MediaInfo(12000, 0));
        PlaybackController controller = new PlaybackController(new Handler(Looper.getMainLooper()), true);
        controller.play("/music/preview.ogg", 1000, 5000, listener, listener);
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
        assertTrue(controller.progressPosition >= 1066);
        controller.pause();
        idle();
        assertFalse(mediaPlayer.isPlaying());

        controller.play("/music/preview.ogg", 0, 5000, listener, listener);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(controller.player.mediaPlayer.isPlaying());
        assertEquals(Arrays.asList("started", "started", StoppedState.INSTANCE, "ended"), listener.events);
        assertEquals(-1, controller.progressPosition);
    }

    @Test
    public void releaseTellsTheListenerThePreviewEnded() {
        Listener listener = new Listener();
        PlaybackController controller = playPreview(listener);
        controller.release();
        idle();
        assertTrue(controller.released);
        assertNull(controller.player);
        assertEquals(Arrays.asList("started", "ended"), listener.events);
    }
}
