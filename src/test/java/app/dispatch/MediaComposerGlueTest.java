/*
 * Exercises the wiring between the media composer activity and the helpers around it under
 * Robolectric. It covers a song pick feeding the video's audio track, the done button and hiding
 * or showing the controls, the numbered kinds of ActionInvoker, the voice input sheet opened from
 * a chat menu, and the factories and handlers that build view models and view states. Each
 * composer test starts from composer(), so mediaRegistry and mode.getCurrentUri() already hold one
 * item when the test begins. Tests set package-visible fields directly, push values into LiveData,
 * and then assert on the fields and views those updates change.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.VideoComposerFragment;
import com.lanvedor.mediacomposer.viewmodel.MediaJidViewModel;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;
import com.wewhatsapp.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaComposerGlueTest {

    /**
     * Launches the composer with one content URI of the given MIME type and a single recipient
     * JID; setup() drives the activity through create, start and resume so its active fragment
     * exists before any assertion.
     */
    static MediaComposerActivity composer(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class)
                .setDataAndType(Uri.parse("content://media/7"), type)
                .putStringArrayListExtra(MediaComposerBaseActivity.EXTRA_JIDS, new ArrayList<>(Arrays.asList("1@s.example")));
        return Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
    }

    /**
     * Looks up the track set observed under the item's key and returns its audio entries, which
     * may be null once no audio is left, as the last part of the song test allows.
     */
    static Map audioOf(MediaComposerActivity a, ComposerMedia item) {
        return a.trackSetObservers.get(item.key).trackSet.tracksByType.get(TrackType.AUDIO);
    }

    @Test
    public void songPickGivesTheVideoOneAudioTrackCappedBySongAndHourAndNullClearsIt() throws Exception {
        MediaComposerActivity a = composer("video/mp4");
        ComposerMedia item = a.mediaRegistry.getItem(a.mode.getCurrentUri());
        // The trim window here is 10000 ms, and the song starts at 35000 of its 40000 ms; the
        // expected end of 40000 rather than 45000 shows the clip being cut at the song's length.
        item.trimRange = new Point(1000, 11000);
        VideoComposerFragment video = (VideoComposerFragment) a.getActiveFragment();
        MusicSongSelectionViewModel songs = ViewModelProviderFactory.getSongSelectionViewModel(a.viewModelOwner);
        SongInfo song = new SongInfo("Song", "Artist", new URL("https://music.example/s.mp3"), 40000L);
        songs.selectedSong.setValue(new SongWithLength(song, 35000L));
        // Picking a song while audio was off switches it on and activates the toggle.
        assertTrue(video.audioEnabled);
        assertTrue(video.audioToggle.isActivated());
        TrackTiming timing = a.track.config.clips.get(0).timing;
        assertEquals(35000, timing.start);
        assertEquals(40000, timing.end);
        assertEquals("Song · Artist", ((TextView) a.findViewById(R.id.composer_music_bar)).getText().toString());

        // With audio turned off first, the second pick must leave it off, so a new song does not
        // force audio back on.
        video.audioEnabled = false;
        SongInfo hour = new SongInfo("Long", "Artist", new URL("https://music.example/l.mp3"), 7200000L);
        item.trimRange = new Point(0, 60000);
        songs.selectedSong.setValue(new SongWithLength(hour, 3590000L));
        assertFalse(video.audioEnabled);
        // Still exactly one audio track, the activity's own, so a second pick replaces the clip
        // rather than adding another.
        assertEquals(Collections.singletonList(a.track), new ArrayList<>(audioOf(a, item).values()));
        // A start of 3590000 plus the 60000 ms window gives 3650000, which is past one hour; the
        // end is expected at 3600000 even though the song runs 7200000.
        assertEquals(3600000, a.track.config.clips.get(0).timing.end);

        // Clearing the pick removes the audio, records the item's URI with a null song instead of
        // dropping the key, and puts the bar back to its empty label.
        songs.selectedSong.setValue(null);
        assertTrue(audioOf(a, item) == null || audioOf(a, item).isEmpty());
        assertTrue(((Map) songs.selectedSongs.getValue()).containsKey(item.uri));
        assertNull(((Map) songs.selectedSongs.getValue()).get(item.uri));
        assertEquals("Add music", ((TextView) a.findViewById(R.id.composer_music_bar)).getText().toString());
    }

    @Test
    public void doneFinishesUnlessTheMusicSheetIsOpenAndChromeFollowsPlayback() {
        MediaComposerActivity a = composer("video/mp4");
        a.showMusicBrowse();
        // Idles the main looper so the sheet's fragment transaction commits before done is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.composer_done).performClick();
        assertFalse(a.isFinishing());

        VideoComposerFragment video = (VideoComposerFragment) a.getActiveFragment();
        // Non-zero mode and page are set first so that the reset of page to 0 on hiding is
        // observable.
        a.getEditor().mode = 7;
        a.getEditor().page = 2;
        // Hiding the controls hides the decorations, the panel and the video's overlay; showing
        // them again is only checked for the decorations and the overlay.
        a.controlsVisible.setValue(false);
        assertEquals(View.GONE, a.findViewById(R.id.composer_decorations).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.composer_panel).getVisibility());
        assertEquals(View.GONE, video.controlOverlay.getVisibility());
        assertEquals(0, a.getEditor().page);
        a.controlsVisible.setValue(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.composer_decorations).getVisibility());
        assertEquals(View.VISIBLE, video.controlOverlay.getVisibility());

        // An image composer has no music sheet open, so done finishes it.
        MediaComposerActivity other = composer("image/jpeg");
        other.findViewById(R.id.composer_done).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void actionInvokerShowsAndHidesComposerPagesAndRunsItsOtherKinds() {
        MediaComposerActivity a = composer("video/mp4");
        VideoComposerFragment page = (VideoComposerFragment) a.getActiveFragment();
        assertFalse(page.isHidden());
        // Kind 2 hides the given page fragment and kind 1 shows it again; both return the shared
        // UnitResult instance.
        assertSame(UnitResult.INSTANCE, new ActionInvoker(page, a, 2).invoke());
        assertTrue(page.isHidden());
        assertSame(UnitResult.INSTANCE, new ActionInvoker(page, a, 1).invoke());
        assertFalse(page.isHidden());

        SessionRef ref = new SessionRef();
        // Kind 0 answers false for a null target and for a ref without a key, true once the key is
        // set, and false again when flags is 2.
        assertEquals(false, new ActionInvoker(null, null, 0).invoke());
        assertEquals(false, new ActionInvoker(ref, null, 0).invoke());
        ref.key = "s";
        assertEquals(true, new ActionInvoker(ref, null, 0).invoke());
        ref.flags = 2;
        assertEquals(false, new ActionInvoker(ref, null, 0).invoke());

        Conversation conversation = new Conversation();
        // Kind 6 adds the message to the conversation's queue and reports true.
        assertEquals(true, new ActionInvoker("m", conversation, 6).invoke());
        assertEquals(Collections.singletonList("m"), conversation.queue);

        // Kind 5 with an activity starts a view intent for the Play Store page of the Google Play
        // services package.
        new ActionInvoker(a, null, 5).invoke();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.gms", store.getDataString());
    }

    @Test
    public void voiceSheetFromTheChatMenuIsSetUpOncePerViewModelAndNeedsAMessage() {
        ConversationScreen chat = Robolectric.buildActivity(ConversationScreen.class).setup().get();
        shadowOf(chat).clickMenuItem(R.id.menu_voice_ai);
        // Idles so the sheet opened by the menu click is attached and its view created before it
        // is fetched as the first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        MetaAiVoiceInputBottomSheet sheet = (MetaAiVoiceInputBottomSheet) chat.getSupportFragmentManager().getFragments().get(0);
        View view = sheet.requireView();
        MetaAiVoiceViewModel viewModel = (MetaAiVoiceViewModel) sheet.viewModelRef.getValue();
        assertTrue(viewModel.loaded);
        // Setting up the sheet tagged its root view with the message reference taken from the
        // context's config.
        assertSame(ViewHelpers.getMessageRef(ConfigUtils.fromContext(chat)), view.getTag());
        view.setTag(null);
        // Kind 3 runs the sheet setup on the view; with the view model already loaded it leaves
        // the cleared tag alone, so setup happens once per view model.
        ActionInvoker setUp = new ActionInvoker(view, sheet, 3);
        setUp.invoke();
        assertNull(view.getTag());
        // With loading reset and no message, setup throws IllegalStateException.
        viewModel.loaded = false;
        sheet.message = null;
        try {
            setUp.invoke();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void composerMakesItsJidViewModelAndNewsletterScreensGetTheirViewStates() {
        MediaComposerActivity a = composer("image/jpeg");
        MediaJidViewModel jids = (MediaJidViewModel) a.jidViewModel.getValue();
        // The jid view model shares the activity's state, takes its JIDs from the launch intent
        // and gets its repository from the parent component.
        assertSame(a.stateLazy.getValue(), jids.state);
        assertEquals(Collections.singletonList(new com.lanvedor.jid.Jid("1@s.example")), jids.jids);
        assertSame(a.activityComponent.parentComponent.jidRepositoryProvider.get(), jids.jidRepository);
        try {
            // The factory rejects a null argument with NullPointerException.
            new MediaJidViewModelFactory(a).invoke(null);
            fail();
        } catch (NullPointerException expected) {
        }

        NewsletterBaseActivity newsletter = Robolectric.buildActivity(NewsletterBaseActivity.class).setup().get();
        ViewState state = new ViewState();
        // The newsletter screen copies each value posted to viewStates into its viewState field.
        newsletter.viewStates.setValue(state);
        assertSame(state, newsletter.viewState);
        try {
            new MediaComposerViewStateHandler(newsletter).invoke(null);
            fail();
        } catch (NullPointerException expected) {
        }

        MusicPlayer player = new MusicPlayer();
        player.state.pendingSession = "request";
        player.state.mode = 2;
        // Stopping from mode 2 drops the pending session and moves the player to mode 1.
        player.stop();
        assertNull(player.state.pendingSession);
        assertEquals(1, player.state.mode);
    }
}
