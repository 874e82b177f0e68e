/*
 * Sets up the composer in onCreate. It builds a ComposerMode from the intent's URIs, indexes each
 * one, registers the selected medium, and wires the count banner, the bottom panel with its strip,
 * the remove button, the music bar and an optional attribution label. Three observers link the
 * song selection, the done flag and the controls flag to their handlers. On a fresh start, the
 * page fragment is added hidden under the media tag, together with the caption fragment. Each
 * onCreate then activates the page through setActiveFragment. Of the shown code, only showFragment
 * records activeFragment.
 */
package com.lanvedor.mediacomposer;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ActionInvoker;
import app.dispatch.AppUtils;
import app.dispatch.CommonConstants;
import app.dispatch.ComposerHostActivity;
import app.dispatch.ComposerMedia;
import app.dispatch.ComposerMode;
import app.dispatch.ComposerPanel;
import app.dispatch.DecorationPresenter;
import app.dispatch.EmbeddedMusic;
import app.dispatch.ExtrasLookupTwo;
import app.dispatch.FileUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.MediaComposerBaseActivity;
import app.dispatch.MediaComposerPlaybackHandler;
import app.dispatch.MediaComposerSongSelectionHandler;
import app.dispatch.MediaJidViewModelFactory;
import app.dispatch.MediaRegistry;
import app.dispatch.MusicBar;
import app.dispatch.MusicBrowseFragmentCheckHandler;
import app.dispatch.ProgressBanner;
import app.dispatch.SessionRef;
import app.dispatch.ViewModelFactoryParams;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelProviderFactory;
import app.dispatch.ViewModelStoreProvider;

import com.lanvedor.mediacomposer.ui.caption.CaptionFragment;
import com.lanvedor.mediacomposer.viewmodel.MediaJidViewModel;
import com.lanvedor.music.ui.MusicAttributionFragment;
import com.lanvedor.music.ui.MusicBrowseFragment;
import com.wewhatsapp.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The media composer: composes the media that the intent names (its URIs extra, else its data)
 * before they are sent. It shows the selected one's page (a sticker maker when asked for, else a
 * video when its type is video/*, else an image), its caption, the strip of all of them, and a music
 * bar that adds a song and, for media that carry one, the song's attribution.
 */
public class MediaComposerActivity extends MediaComposerBaseActivity implements ComposerHostActivity {
    /**
     * The page is found again under this tag after recreation, which keeps it from being added
     * twice.
     */
    public static final String MEDIA_TAG = "media";
    /**
     * Holds an ArrayList of Uri. When it is absent, onCreate falls back to the intent's data as a
     * single item.
     */
    public static final String EXTRA_URIS = "uris";
    /**
     * Boolean extra. When true, the sticker page is chosen and the caption is hidden.
     */
    public static final String EXTRA_STICKER = "sticker";

    /** The layout that the title bar's decoration keeps above the keyboard; null while it has none. */
    public androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Each URI's index in mode.items, stored as a long. A URI listed twice keeps its last index;
     * for a, b, a, the URI a maps to 2.
     */
    public final HashMap<Uri, Long> positions = new HashMap<>();
    public ProgressBanner banner;
    public Panel panel;
    public Toolbar toolbar;
    public DecorationPresenter decorationPresenter;
    /** Set true when the user is done. */
    public final SessionRef done = new SessionRef();
    /** Whether the composer's chrome shows over the media. */
    public final SessionRef controlsVisible = new SessionRef();
    /** Names this composer session in the music journey logs. */
    public final long journeySessionId = new SecureRandom().nextLong() & Long.MAX_VALUE;
    /**
     * The factory ignores the requested class and always builds through MediaJidViewModelFactory.
     * It reads activityComponent when the model is first created, not when this field is
     * initialized.
     */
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
        // A missing extra reads as null, which triggers the fallback below.
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(EXTRA_URIS);
        if (uris == null) {
            // Intent data alone becomes a one-item list. With neither extra nor data, an empty
            // list is passed on, and later steps check selection for null.
            uris = getIntent().getData() != null ? new ArrayList<>(Collections.singletonList(getIntent().getData())) : new ArrayList<>();
        }
        mode = new ComposerMode(uris);
        for (int i = 0; i < mode.items.size(); i++) {
            positions.put((Uri) mode.items.get(i), (long) i);
        }
        Uri selection = mode.getSelection();
        // The intent's declared type wins. Otherwise the type is looked up from the selection, and
        // with no selection it stays null, which counts as not video.
        String type = getIntent().getType() != null ? getIntent().getType() : selection == null ? null : FileUtils.getMimeType(selection);
        boolean video = type != null && type.startsWith("video/");
        if (selection != null) {
            // Kind 3 marks video and 1 everything else. Only videos read a default duration from
            // the file.
            ComposerMedia item = new ComposerMedia(selection, video ? 3 : 1);
            if (video) {
                item.defaultDuration = videoLength(selection);
            }
            mediaRegistry.add(item);
        }
        banner = new ProgressBanner(findViewById(R.id.media_count), mode);
        banner.refresh();
        panel = new Panel(findViewById(R.id.composer_panel), findViewById(R.id.media_strip), new Strip(this));
        // The strip shows unless there is exactly one medium, so an empty list also shows it.
        panel.setExpanded(!hasSingleItem());
        toolbar = new Toolbar(findViewById(R.id.remove_media));
        boolean sticker = getIntent().getBooleanExtra(EXTRA_STICKER, false);
        // Sticker mode hides the caption, though the caption fragment is still added below.
        mode.captionShown.setValue(!sticker);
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
        // The button only flips the flag; the observer registered below does the work.
        findViewById(R.id.composer_done).setOnClickListener(v -> done.setValue(true));

        ViewModelProviderFactory.getSongSelectionViewModel(viewModelOwner).selectedSong.observe(this, new MediaComposerSongSelectionHandler(this)::invoke);
        done.observe(this, new MusicBrowseFragmentCheckHandler(this)::invoke);
        controlsVisible.observe(this, new MediaComposerPlaybackHandler(this)::invoke);

        // After recreation the fragment manager restores the page under its tag. The add
        // transaction is then skipped, so the caption fragment is not added again.
        MediaComposerFragment page = (MediaComposerFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_TAG);
        if (page == null) {
            // Sticker comes before video: a sticker request with a video selection still gets the
            // sticker page.
            page = sticker ? new StickerComposerFragment() : video ? new VideoComposerFragment() : new ImageComposerFragment();
            // commitNow finishes this transaction before setActiveFragment runs on the next line.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.composer_media, MediaComposerFragment.withUri(page, selection), MEDIA_TAG).hide(page)
                    .add(R.id.caption_container, new CaptionFragment())
                    .commitNow();
        }
        setActiveFragment(page);
        // The remove button shows only with a selection and more than one medium.
        toolbar.update(selection, !hasSingleItem());
        updateTitle(this, selection);
    }

    public boolean hasSingleItem() {
        return mode.items.size() == 1;
    }

    public static void updateTitle(MediaComposerActivity activity, Uri selection) {
        // Uses the URI's last path segment, so a path ending in images/42 gives 42; no selection
        // gives an empty title.
        activity.setTitle(selection == null ? "" : selection.getLastPathSegment());
    }

    @Override
    public MediaRegistry getMediaRegistry() {
        return mediaRegistry;
    }

    /** The video's length in ms, or 0 when it cannot be read. */
    long videoLength(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A RuntimeException from setting the source, or a NumberFormatException from a
            // non-numeric duration, falls to the catch and gives 0.
            retriever.setDataSource(this, uri);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return length != null ? Long.parseLong(length) : 0L;
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                // The retriever is released on every path, and a failure while releasing is
                // ignored so it cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Hides the page shown now and shows the given one. */
    public void setActiveFragment(MediaComposerFragment page) {
        // The outgoing page is invoked only when it differs from the incoming one, so reactivating
        // the current page runs only the incoming call.
        if (activeFragment != null && activeFragment != page) {
            new ActionInvoker(activeFragment, this, 2).invoke();
        }
        new ActionInvoker(page, this, 1).invoke();
    }

    public static void showFragment(MediaComposerActivity activity, MediaComposerFragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        // Set only after the show commit, so activeFragment names a page that is already visible.
        activity.activeFragment = fragment;
    }

    public static void hideFragment(MediaComposerActivity activity, MediaComposerFragment fragment) {
        // Leaves activeFragment unchanged; a caller that hides the active page must update it
        // itself.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
    }

    /** The "add music" path. */
    public void showMusicBrowse() {
        MusicBrowseFragment sheet = new MusicBrowseFragment();
        Bundle args = new Bundle();
        // The sheet gets this composer's session id so its journey logs carry the same id.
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

    /** The bottom panel; its strip of all media shows while there is more than one. */
    public static class Panel extends ComposerPanel {
        public final RecyclerView list;
        public final Strip strip;

        public Panel(View view, RecyclerView list, Strip strip) {
            super(view);
            this.list = list;
            this.strip = strip;
            // A horizontal list bound once to the strip's adapter.
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
            list.setAdapter(strip.adapter);
        }

        public void setExpanded(boolean expanded) {
            // GONE also frees the list's space in the panel.
            list.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    /** The names of the media in the list that the mode shows. */
    public static class Strip {
        public final RecyclerView.Adapter<CommonConstants> adapter;

        public Strip(MediaComposerActivity activity) {
            adapter = new RecyclerView.Adapter<CommonConstants>() {
                @Override
                public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new CommonConstants(new TextView(parent.getContext()));
                }

                // Binds from mode.shown, not mode.items, so the strip follows whatever list the
                // mode shows.
                @Override
                public void onBindViewHolder(CommonConstants holder, int position) {
                    ((TextView) holder.itemView).setText(((Uri) activity.mode.shown.get(position)).getLastPathSegment());
                }

                @Override
                public int getItemCount() {
                    return activity.mode.shown.size();
                }
            };
        }
    }

    /** The remove button, shown while there is more than one medium to remove from. */
    public static class Toolbar {
        public final View remove;

        public Toolbar(View remove) {
            this.remove = remove;
        }

        public void update(Uri selection, boolean multiple) {
            // Both conditions are needed: a selection and more than one medium; otherwise the
            // button is GONE.
            remove.setVisibility(selection != null && multiple ? View.VISIBLE : View.GONE);
        }
    }
}
