/*
 * Callback run when a song is picked, or cleared with null, for the media item currently shown in
 * the composer. It marks the item's URI in the song-selection view model and turns on audio for a
 * video fragment the first time that URI is seen. It then rebuilds the item's track set: the
 * previous audio track is removed and, for a non-null song, a new audio track with one clip is
 * built and kept in composer.track. The set is published through setTrackSetObserver under the
 * item's key, and an image fragment starts or stops its music player to match. Without a current
 * URI nothing is done.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;

import com.lanvedor.mediacomposer.ImageComposerFragment;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.MediaComposerFragment;
import com.lanvedor.mediacomposer.VideoComposerFragment;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;
import com.lanvedor.util.Log;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MediaComposerSongSelectionHandler extends LambdaBase implements UnaryFunction {

    public final MediaComposerBaseActivity composer;

    public MediaComposerSongSelectionHandler(MediaComposerBaseActivity activity) {
        super(1);
        composer = activity;
    }

    @Override
    public Object invoke(Object obj) {
        SongWithLength selectedSong = (SongWithLength) obj;
        MediaComposerActivity activity = (MediaComposerActivity) composer;
        Uri uri = activity.mode.getCurrentUri();
        if (uri != null) {
            MusicSongSelectionViewModel songSelectionViewModel = ViewModelProviderFactory.getSongSelectionViewModel(composer.viewModelOwner);
            Map map = AbProviderHolder.getMap(songSelectionViewModel.uriCache);
            // uriCache acts as a first-seen set: only the first selection for a URI enables audio
            // on a video fragment; later selections find the key and skip this block.
            if (!map.containsKey(uri)) {
                AbProviderHolder.getMap(songSelectionViewModel.uriCache).put(uri, true);
                MediaComposerFragment activeFragment = composer.getActiveFragment();
                if (activeFragment instanceof VideoComposerFragment) {
                    VideoComposerFragment videoComposerFragment = (VideoComposerFragment) activeFragment;
                    if (videoComposerFragment != null) {
                        videoComposerFragment.audioEnabled = true;
                        VideoComposerFragment.updateAudio(videoComposerFragment);
                    }
                }
            }
            // The result of getItem is used without a null check, so the registry must already
            // hold an entry for this URI.
            ComposerMedia item = composer.mediaRegistry.getItem(uri);
            if (item.getType() != null) {
                Number type = item.getType();
                // Type 1 items are marked loaded under the item's lock and get a maximum duration
                // resolved from the status config with the PRIMARY flag and 9162.
                if (type != null && type.intValue() == 1) {
                    synchronized (item) {
                        item.loaded = true;
                    }
                    LazyProvider statusConfig = composer.statusConfig;
                    // statusConfig must be injected before this runs; if the helper returns
                    // instead of throwing, throw null still ends the path with a
                    // NullPointerException.
                    if (statusConfig == null) {
                        NullCheckHelper.throwUninitializedProperty("statusConfig");
                        throw null;
                    }
                    item.setMaxDuration(FeatureFlagChecker.resolve(FeatureFlag.PRIMARY, CryptoUtils.getReactionConfig(statusConfig), 9162));
                }
            }
            TrackSet trackSet = TrackSetFactory.create(composer, item);
            Track track = composer.track;
            // The previous audio track, kept in composer.track, is removed from the set's audio
            // map, so a new selection replaces it instead of stacking a second track. With no
            // previous track nothing is removed.
            if (track != null) {
                TrackType trackType = TrackType.AUDIO;
                Map map2 = (Map) trackSet.tracksByType.get(trackType);
                if (map2 != null) {
                    Collection collection = map2.values();
                    if (collection != null) {
                        collection.remove(track);
                    }
                }
            }
            Map selectedSongs = AbProviderHolder.getMap(songSelectionViewModel.selectedSongs);
            // A null song records an explicit null for the URI and clears the music bar; no new
            // audio track is added to the set.
            if (selectedSong == null) {
                selectedSongs.put(uri, null);
                PaintUtils.getDecorationPresenter(activity).musicBar.setSelectedSong(null);
            } else {
                selectedSongs.put(uri, selectedSong);
                DecorationPresenter presenter = PaintUtils.getDecorationPresenter(activity);
                SongInfo song = selectedSong.song;
                presenter.musicBar.setSelectedSong(song);
                // The selected song is written under the item's lock, as loaded is above.
                synchronized (item) {
                    item.selectedSong = selectedSong;
                }
                // The visible media length: for type 3 the trim span when positive, otherwise
                // the item's default duration; all other types use 15000 ms.
                long mediaLengthMs;
                Number type2 = item.getType();
                if (type2 != null && type2.intValue() == 3) {
                    Point point = item.trimRange;
                    if (point != null && point.y - point.x > 0) {
                        mediaLengthMs = point.y - point.x;
                    } else {
                        mediaLengthMs = item.defaultDuration;
                    }
                } else {
                    mediaLengthMs = 15000L;
                }
                // selectedSong.durationMs is the start of the audio window and song.maxDurationMs,
                // when present, is a cap. A missing max leaves Long.MAX_VALUE, so only the
                // one-hour cap applies.
                long songStartMs = ValueConverters.toLongValue(selectedSong.durationMs);
                long songMaxMs = Long.MAX_VALUE;
                Number max = song.maxDurationMs;
                if (max != null) {
                    songMaxMs = max.longValue();
                }
                // The second timing value is start plus media length, capped by the song's max and
                // by one hour. Example: start 30000, length 15000, song max 40000 gives min(45000,
                // 40000) = 40000 ms.
                long min = Math.min(mediaLengthMs + songStartMs, Math.min(songMaxMs, 3600000L));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                TrackTiming audioTiming = new TrackTiming(unit, songStartMs, min);
                Point point2 = item.getPosition();
                // A missing position places the audio at 0; the millisecond x value is converted
                // to microseconds for the track config.
                long startPositionMs = point2 != null ? point2.x : 0L;
                Track track2;
                try {
                    // keeps the MalformedURLException handler below compilable
                    if (false) {
                        throw (MalformedURLException) null;
                    }
                    TrackType trackType2 = TrackType.AUDIO;
                    long startMicros = unit.toMicros(startPositionMs);
                    TrackConfig trackConfig = new TrackConfig(trackType2, "", startMicros);
                    URL url = song.url;
                    // The builder fields are first set to unset values (null, -1 and UNKNOWN), and
                    // then only the URL and timing are filled in before build.
                    ClipBuilder clipBuilder = new ClipBuilder();
                    clipBuilder.timing = null;
                    clipBuilder.url = null;
                    clipBuilder.offset = -1L;
                    clipBuilder.length = -1L;
                    clipBuilder.index = -1;
                    clipBuilder.type = ClipType.UNKNOWN;
                    clipBuilder.url = url;
                    clipBuilder.timing = audioTiming;
                    Clip clip = clipBuilder.build();
                    trackConfig.clips.add(clip);
                    track2 = new Track(trackConfig);
                } catch (MalformedURLException e) {
                    Log.e("MediaComposerMusicUtils/getTrack URL parsing failed", e);
                    return UnitResult.INSTANCE;
                }
                // Keeping the new track lets the next selection find it and remove it from its
                // track set.
                composer.track = track2;
                trackSet.add(track2);
            }
            // This runs for both null and non-null songs and publishes the rebuilt set under the
            // item's key.
            composer.setTrackSetObserver(item.key, new TrackSetObserver(trackSet));
            MediaComposerFragment activeFragment2 = composer.getActiveFragment();
            if (activeFragment2 instanceof ImageComposerFragment) {
                ImageComposerFragment imageComposerFragment = (ImageComposerFragment) activeFragment2;
                if (imageComposerFragment != null) {
                    Context context = imageComposerFragment.getContext();
                    if (context != null) {
                        URL url2;
                        int i;
                        // For a clear, url2 stays null and the player is stopped below; otherwise
                        // the song's durationMs, truncated to int and 0 when absent, goes into the
                        // playback request.
                        if (selectedSong != null) {
                            SongInfo info = selectedSong.song;
                            url2 = info.url;
                            Number offset = selectedSong.durationMs;
                            i = offset != null ? (int) offset.longValue() : 0;
                        } else {
                            url2 = null;
                            i = 0;
                        }
                        MusicPlayer musicPlayer = imageComposerFragment.musicPlayer;
                        // The player is created lazily from musicPlayerProvider and cached on the
                        // fragment, so a missing provider fails only when no player exists yet.
                        if (musicPlayer == null) {
                            ValueSupplier valueSupplier = imageComposerFragment.musicPlayerProvider;
                            if (valueSupplier == null) {
                                NullCheckHelper.throwUninitializedProperty("musicPlayerProvider");
                                throw null;
                            }
                            musicPlayer = (MusicPlayer) valueSupplier.get();
                            imageComposerFragment.musicPlayer = musicPlayer;
                        }
                        if (url2 != null) {
                            if (musicPlayer != null) {
                                WeakReference reference = AppUtils.weakRef(imageComposerFragment);
                                // The fragment is passed as a weak reference, so the request alone
                                // does not keep it reachable.
                                MusicPlayer.play(musicPlayer, new MusicPlaybackRequest(musicPlayer, 15000L, url2, context, reference, null, i, 1));
                            }
                        } else {
                            if (musicPlayer != null) {
                                musicPlayer.stop();
                            }
                            // Dropping the cached player means the next selection with a song gets
                            // a new one from the provider.
                            imageComposerFragment.musicPlayer = null;
                        }
                    }
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
