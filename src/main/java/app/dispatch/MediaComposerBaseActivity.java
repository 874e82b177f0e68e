package app.dispatch;

import android.app.Activity;

import com.lanvedor.jid.Jid;
import com.lanvedor.mediacomposer.MediaComposerFragment;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The media composer's state: its media, their audio tracks, the song pick and the recipients.
 */
public abstract class MediaComposerBaseActivity extends ComposerHost {
    /** Raw jids of the recipients, an intent extra. */
    public static final String EXTRA_JIDS = "jids";

    /** The song pick (MusicSongSelectionViewModel), shared with the music sheets. */
    public final LazyValue viewModelOwner = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this),
            new ExtrasLookupTwo(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(MusicSongSelectionViewModel.class));
    public final LazyValue stateLazy = LazyFactory.lazy(() -> new MediaJidState(new ComposerConfig(recipients())));
    public final MediaRegistry mediaRegistry = new MediaRegistry();
    /** The track set of each media item, by its key. */
    public final Map<Object, TrackSetObserver> trackSetObservers = new HashMap<>();
    public final ComposerEditor editor = new ComposerEditor();
    public LazyProvider statusConfig;
    /** The song track added last, removed when the next song is picked. */
    public Track track;
    public MediaComposerFragment activeFragment;

    List<Jid> recipients() {
        List<Jid> jids = new ArrayList<>();
        ArrayList<String> raw = getIntent().getStringArrayListExtra(EXTRA_JIDS);
        if (raw != null) {
            for (String s : raw) {
                jids.add(new Jid(s));
            }
        }
        return jids;
    }

    public MediaComposerFragment getActiveFragment() {
        return activeFragment;
    }

    public ComposerEditor getEditor() {
        return editor;
    }

    public void setTrackSetObserver(Object key, TrackSetObserver observer) {
        trackSetObservers.put(key, observer);
    }

    /** Done: the composer closes and hands its media back to the screen that opened it. */
    public void finishEditing() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
