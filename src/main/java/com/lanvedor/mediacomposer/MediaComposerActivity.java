package com.lanvedor.mediacomposer;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ActionInvoker;
import app.dispatch.AppUtils;
import app.dispatch.ComposerMedia;
import app.dispatch.ComposerMode;
import app.dispatch.ComposerPanel;
import app.dispatch.DecorationPresenter;
import app.dispatch.EmbeddedMusic;
import app.dispatch.ExtrasLookupTwo;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.MediaComposerBaseActivity;
import app.dispatch.MediaComposerPlaybackHandler;
import app.dispatch.MediaComposerSongSelectionHandler;
import app.dispatch.MediaJidViewModelFactory;
import app.dispatch.MusicBar;
import app.dispatch.MusicBrowseFragmentCheckHandler;
import app.dispatch.SessionRef;
import app.dispatch.ViewModelFactoryParams;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelProviderFactory;
import app.dispatch.ViewModelStoreProvider;

import com.lanvedor.mediacomposer.viewmodel.MediaJidViewModel;
import com.lanvedor.music.ui.MusicAttributionFragment;
import com.lanvedor.music.ui.MusicBrowseFragment;
import com.wewhatsapp.R;

import java.security.SecureRandom;

/**
 * The media composer: shows the media item that the intent names (its data; a video when its type
 * is video/*), with a music bar that adds a song and, for media that carry one, the song's
 * attribution.
 */
public class MediaComposerActivity extends MediaComposerBaseActivity {
    public static final String MEDIA_TAG = "media";

    public ComposerMode mode;
    public ComposerPanel panel;
    public DecorationPresenter decorationPresenter;
    /** Set true when the user is done. */
    public final SessionRef done = new SessionRef();
    /** Whether the composer's chrome shows over the media. */
    public final SessionRef controlsVisible = new SessionRef();
    /** Names this composer session in the music journey logs. */
    public final long journeySessionId = new SecureRandom().nextLong() & Long.MAX_VALUE;
    public final LazyValue jidViewModel = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            () -> new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return modelClass.cast(new MediaJidViewModelFactory(MediaComposerActivity.this).invoke(new ViewModelFactoryParams(activityComponent)));
                }
            },
            new ExtrasLookupTwo(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(MediaJidViewModel.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_composer);
        statusConfig = activityComponent.parentComponent.abProps;
        mode = new ComposerMode(getIntent().getData());
        String type = getIntent().getType();
        boolean video = type != null && type.startsWith("video/");
        ComposerMedia item = new ComposerMedia(mode.getCurrentUri(), video ? 3 : 1);
        if (video) {
            item.defaultDuration = videoLength(mode.getCurrentUri());
        }
        mediaRegistry.add(item);
        panel = new ComposerPanel(findViewById(R.id.composer_panel));
        TextView musicBar = findViewById(R.id.composer_music_bar);
        decorationPresenter = new DecorationPresenter(findViewById(R.id.composer_decorations), new MusicBar(musicBar));
        musicBar.setOnClickListener(v -> showMusicBrowse());
        EmbeddedMusic music = getIntent().getParcelableExtra("embedded_music");
        if (music != null) {
            TextView attribution = findViewById(R.id.composer_music_attribution);
            attribution.setText(music.songTitle);
            attribution.setVisibility(TextView.VISIBLE);
            attribution.setOnClickListener(v -> showMusicAttribution(music));
        }
        findViewById(R.id.composer_done).setOnClickListener(v -> done.setValue(true));

        ViewModelProviderFactory.getSongSelectionViewModel(viewModelOwner).selectedSong.observe(this, new MediaComposerSongSelectionHandler(this)::invoke);
        done.observe(this, new MusicBrowseFragmentCheckHandler(this)::invoke);
        controlsVisible.observe(this, new MediaComposerPlaybackHandler(this)::invoke);

        MediaComposerFragment page = (MediaComposerFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_TAG);
        if (page == null) {
            page = video ? new VideoComposerFragment() : new ImageComposerFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.composer_media, page, MEDIA_TAG).hide(page).commitNow();
        }
        setActiveFragment(page);
    }

    /** The video's length in ms, or 0 when it cannot be read. */
    long videoLength(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return length != null ? Long.parseLong(length) : 0L;
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Hides the page shown now and shows the given one. */
    public void setActiveFragment(MediaComposerFragment page) {
        if (activeFragment != null && activeFragment != page) {
            new ActionInvoker(activeFragment, this, 2).invoke();
        }
        new ActionInvoker(page, this, 1).invoke();
    }

    public static void showFragment(MediaComposerActivity activity, MediaComposerFragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        activity.activeFragment = fragment;
    }

    public static void hideFragment(MediaComposerActivity activity, MediaComposerFragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
    }

    /** The "add music" path. */
    public void showMusicBrowse() {
        MusicBrowseFragment sheet = new MusicBrowseFragment();
        Bundle args = new Bundle();
        args.putLong("journey_session_id", journeySessionId);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "music_browse");
    }

    public void showMusicAttribution(EmbeddedMusic music) {
        MusicAttributionFragment sheet = new MusicAttributionFragment();
        Bundle args = new Bundle();
        args.putParcelable("embedded_music", music);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "music_attribution");
    }
}
