/*
 * Robolectric tests cover the media composer's two music bottom sheets: browse, which searches and
 * picks a song, and attribution, which shows an embedded song and its artwork. composer builds the
 * activity around a fixed image and an optional EmbeddedMusic extra, and music fills the fields
 * the attribution sheet reads. openBrowse clicks the music bar and idles so the sheet's
 * transaction commits. The tests reach into injected providers and view models to check that the
 * sheets share the activity's song selection, player, downloader and journey logger.
 * waitForArtwork drains the downloader's executor before artwork assertions run.
 */
package com.lanvedor.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AlbumArtworkDownloader;
import app.dispatch.AppComponent;
import app.dispatch.DownloadJob;
import app.dispatch.EmbeddedMusic;
import app.dispatch.ExecutorProvider;
import app.dispatch.JourneyLogger;
import app.dispatch.MusicPlayer;
import app.dispatch.PlaybackController;
import app.dispatch.ReportState;
import app.dispatch.SongWithLength;
import app.dispatch.ViewModelProviderFactory;

import com.lanvedor.HomeActivity;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.music.viewmodels.MusicAttributionViewModel;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;
import com.lanvedor.wds.components.search.WDSSearchView;
import com.wewhatsapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicSheetsTest {

    /**
     * A null music extra gives a composer without embedded music, as the browse tests use; image
     * uri and type are the same for every test.
     */
    static ActivityController<MediaComposerActivity> composer(EmbeddedMusic music) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class)
                .setDataAndType(Uri.parse("content://media/7"), "image/jpeg").putExtra("embedded_music", music);
        return Robolectric.buildActivity(MediaComposerActivity.class, intent).setup();
    }

    /**
     * One second of main-looper time runs posted fragment transactions and short delayed work such
     * as the search result update; called after each click that opens or closes a sheet.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Waits for the sheet's artwork download. The view model's downloader may run on an earlier
     * test's executor: AndroidViewModelFactory keeps the first Application it was given.
     */
    static AlbumArtworkDownloader waitForArtwork(MusicAttributionFragment sheet) throws Exception {
        AlbumArtworkDownloader downloader = (AlbumArtworkDownloader) ((MusicAttributionViewModel) sheet.viewModel.getValue()).artworkDownloader.get();
        ((ExecutorProvider) downloader.executorSource.get()).executor.submit(() -> { }).get();
        return downloader;
    }

    /**
     * Only the download key varies; tests pass null to get music without one.
     */
    static EmbeddedMusic music(String key) {
        EmbeddedMusic m = new EmbeddedMusic();
        m.songTitle = "Slow River";
        m.artistName = "Anna Sample";
        m.artworkId = "art1";
        m.downloadHash = "h";
        m.downloadKey = key;
        m.downloadPath = "/a/1";
        m.isExplicit = true;
        return m;
    }

    /**
     * The sheet is found by its tag; the cast fails if another fragment holds that tag.
     */
    static MusicBrowseFragment openBrowse(MediaComposerActivity activity) {
        activity.findViewById(R.id.composer_music_bar).performClick();
        idle();
        return (MusicBrowseFragment) activity.getSupportFragmentManager().findFragmentByTag("music_browse");
    }

    @Test
    public void browseSheetSearchesAndPicksASongWhosePreviewItPauses() {
        ActivityController<MediaComposerActivity> controller = composer(null);
        MediaComposerActivity activity = controller.get();
        MusicBrowseFragment sheet = openBrowse(activity);
        // The sheet's lazy view model is the same instance the activity's owner yields, so
        // selection state is shared between sheet and composer.
        MusicSongSelectionViewModel songs = ViewModelProviderFactory.getSongSelectionViewModel(activity.viewModelOwner);
        assertSame(songs, sheet.songSelectionViewModel.getValue());
        assertEquals(true, songs.browseOpen.getValue());
        // Pins the generated layout id to a fixed value.
        assertEquals(2131626137, R.layout.music_browse_sheet);
        // The sheet carries the composer's session id, which also tags the journey event checked
        // below.
        assertEquals(activity.journeySessionId, sheet.journeySessionId);
        WDSSearchView search = sheet.requireView().findViewById(R.id.music_search_view);
        assertEquals("Back", search.navigationButton.getContentDescription());
        RecyclerView list = sheet.requireView().findViewById(R.id.music_browse_recycler);
        assertSame(sheet.adapter, list.getAdapter());
        // Three songs are listed before any query, and typing "river" narrows them to one after
        // idling.
        assertEquals(3, sheet.adapter.getItemCount());
        search.queryInput.setText("river");
        idle();
        assertEquals(1, sheet.adapter.getItemCount());

        MusicPlayer player = (MusicPlayer) sheet.musicPlayer.get();
        assertSame(activity.activityComponent.musicPlayerProvider.get(), player);
        // Registers the preview source with ShadowMediaPlayer so it can be prepared: 60000 ms
        // long, 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://music.example/1.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Measuring and laying out creates view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // A pick stores the song in the shared view model, closes browse, marks the sheet as
        // having selected, drops its adapter and writes "title · artist" on the composer's music
        // bar.
        assertEquals("Slow River", ((SongWithLength) songs.selectedSong.getValue()).song.title);
        assertEquals(false, songs.browseOpen.getValue());
        assertTrue(sheet.songSelected);
        assertNull(sheet.adapter);
        assertEquals("Slow River · Anna Sample", ((TextView) activity.findViewById(R.id.composer_music_bar)).getText().toString());
        JourneyLogger log = (JourneyLogger) activity.activityComponent.parentComponent.module.journeyLogger.get();
        // The last journey event holds value 1 first and the composer's session id second.
        long[] last = log.events.get(log.events.size() - 1);
        assertEquals(1, last[0]);
        assertEquals(activity.journeySessionId, last[1]);

        // The picked song is previewed on the image through the music player's preview player,
        // which the reopened sheet pauses and resumes with itself.
        PlaybackController preview = player.controller;
        assertEquals("https://music.example/1.mp3", preview.currentSource);
        // The preview starts at position 0 and plays for at most 15000 ms.
        assertEquals(15000L, (long) preview.maxPlayMs);
        assertEquals(0, preview.seekPosition);
        MediaPlayer playing = preview.player.mediaPlayer;
        assertTrue(playing.isPlaying());
        openBrowse(activity);
        // Pause and resume go through the activity controller; clearing the selected song is
        // enough to stop the preview after idling.
        controller.pause();
        idle();
        assertFalse(playing.isPlaying());
        controller.resume();
        assertTrue(playing.isPlaying());
        songs.selectedSong.setValue(null);
        idle();
        assertFalse(playing.isPlaying());
    }

    @Test
    public void browseSheetRestoredAsHiddenStaysHiddenAndSuspendedLoggingSendsNothing() {
        ActivityController<MediaComposerActivity> controller = composer(null);
        MusicBrowseFragment sheet = openBrowse(controller.get());
        // Both flags are changed before recreation: no journey event is added while the activity
        // is recreated, and the restored sheet reports isShown false with its dialog not showing.
        sheet.isShown = false;
        sheet.isLoggingSuspended = true;
        JourneyLogger log = (JourneyLogger) controller.get().activityComponent.parentComponent.module.journeyLogger.get();
        int logged = log.events.size();
        controller.recreate();
        idle();
        assertEquals(logged, log.events.size());
        MusicBrowseFragment restored = (MusicBrowseFragment) controller.get().getSupportFragmentManager().findFragmentByTag("music_browse");
        assertFalse(restored.isShown);
        assertFalse(restored.requireDialog().isShowing());
    }

    @Test
    public void attributionSheetShowsTheSongQueuesItsArtworkAndForwardsDismiss() throws Exception {
        // Clears earlier logs so the search for 501822150 sees only lines from this sheet.
        ShadowLog.clear();
        MediaComposerActivity activity = composer(music("k")).get();
        activity.findViewById(R.id.composer_music_attribution).performClick();
        idle();
        MusicAttributionFragment sheet = (MusicAttributionFragment) activity.getSupportFragmentManager().findFragmentByTag("music_attribution");
        assertEquals(2131626134, R.layout.music_attribution_sheet);
        View root = sheet.requireView();
        assertEquals("Slow River", ((TextView) root.findViewById(R.id.attribution_song_title)).getText().toString());
        assertEquals("Anna Sample", ((TextView) root.findViewById(R.id.attribution_artist_name)).getText().toString());
        // isExplicit true shows the explicit badge, while the overflow menu stays hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.attribution_explicit).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.attribution_overflow_menu).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("lanvedor").stream().anyMatch(l -> l.msg.contains("501822150")));

        boolean[] dismissed = {false};
        // Replaces the sheet's dismiss listener with one that records the dismissal.
        sheet.dismissListener = new java.lang.ref.WeakReference<android.content.DialogInterface.OnDismissListener>(d -> dismissed[0] = true);
        AlbumArtworkDownloader downloader = waitForArtwork(sheet);
        // Installing a job as current lets the close click be checked to cancel it and empty the
        // downloader's slot.
        DownloadJob job = new DownloadJob();
        downloader.currentJob = job;
        root.findViewById(R.id.attribution_close).performClick();
        idle();
        assertTrue(dismissed[0]);
        assertTrue(job.cancelled);
        assertNull(downloader.currentJob);

        ShadowLog.clear();
        EmbeddedMusic clean = music(null);
        clean.isExplicit = false;
        // A second song with no key and not explicit is shown directly through
        // showMusicAttribution, and the sheet is looked up again by tag.
        activity.showMusicAttribution(clean);
        idle();
        sheet = (MusicAttributionFragment) activity.getSupportFragmentManager().findFragmentByTag("music_attribution");
        // For this song the artwork state is NOT_AVAILABLE, so the placeholder icon shows; the
        // explicit badge is hidden and the earlier log line does not appear.
        assertEquals(ReportState.NOT_AVAILABLE, ((app.dispatch.ArtworkState) ((MusicAttributionViewModel) sheet.viewModel.getValue()).artworkState.getValue()).state);
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.attribution_artwork_icon).getVisibility());
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.attribution_explicit).getVisibility());
        assertFalse(ShadowLog.getLogsForTag("lanvedor").stream().anyMatch(l -> l.msg.contains("501822150")));
    }

    @Test
    public void attributionSheetShowsTheArtworkThatTheServiceHolds() throws Exception {
        EmbeddedMusic music = music("key1");
        // Key, path and hash are set so the downloader has artwork to fetch; after its executor
        // drains and the looper idles, the image view holds a drawable and the placeholder is
        // hidden.
        music.downloadPath = "/artwork/1";
        music.downloadHash = "hash1";
        MediaComposerActivity activity = composer(music).get();
        activity.findViewById(R.id.composer_music_attribution).performClick();
        idle();
        MusicAttributionFragment sheet = (MusicAttributionFragment) activity.getSupportFragmentManager().findFragmentByTag("music_attribution");
        waitForArtwork(sheet);
        idle();
        assertNotNull(sheet.artworkView.getDrawable());
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.attribution_artwork_icon).getVisibility());
    }

    @Test
    public void sheetsAreInjectedOnceWithOneContextInTheMusicTheme() {
        MediaComposerActivity activity = composer(music("k")).get();
        // Both sheets take the downloader and player from the app component, so each instance is
        // shared rather than created per sheet.
        AppComponent app = activity.activityComponent.parentComponent;
        activity.showMusicAttribution(music("k"));
        MusicBrowseFragment browse = openBrowse(activity);
        MusicAttributionFragment attribution = (MusicAttributionFragment) activity.getSupportFragmentManager().findFragmentByTag("music_attribution");
        assertSame(app.module.artworkDownloader.get(), attribution.artworkDownloader.get());
        assertSame(app.musicPlayer.get(), attribution.musicPlayer.get());
        assertSame(app.module.artworkDownloader.get(), browse.artworkDownloader.get());
        assertSame(app.fragmentPerfUtils.get(), browse.bottomSheetHelper);
        assertSame(activity.activityComponent.songSelectionFactoryProvider.get(), browse.songSelectionFactory);
        // The recycler adapter factory is bound to the activity itself.
        assertSame(activity, browse.recyclerAdapterFactory.parent);

        // getContext returns one wrapper on every call, wrapping the activity directly; the
        // sheet's theme id is pinned, and its view context wraps a ContextThemeWrapper with the
        // MusicSheet style.
        assertSame(browse.getContext(), browse.getContext());
        assertSame(activity, ((ContextWrapper) browse.getContext()).getBaseContext());
        assertEquals(2132083473, browse.getTheme());
        ContextWrapper viewContext = (ContextWrapper) browse.requireView().getContext();
        assertEquals(R.style.MusicSheet, ((ContextThemeWrapper) viewContext.getBaseContext()).getThemeResId());

        // After dismissNow the same sheet is shown in a second activity; committing it throws
        // IllegalStateException from a checkState call, so the test fails if that show completes.
        attribution.dismissNow();
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            attribution.show(other.getSupportFragmentManager(), "again");
            idle();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("checkState", expected.getStackTrace()[0].getMethodName());
        }
    }
}
