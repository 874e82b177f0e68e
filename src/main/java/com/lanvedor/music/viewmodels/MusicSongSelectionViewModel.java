package com.lanvedor.music.viewmodels;

import androidx.lifecycle.ViewModel;

import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.SessionRef;

import java.util.HashMap;

/**
 * The composer's song pick, shared by the composer and its music browse sheet.
 */
public class MusicSongSelectionViewModel extends ViewModel {
    /** The last picked SongWithLength, or null for none. */
    public final SessionRef selectedSong = new SessionRef();
    /** True while the music browse sheet is open. */
    public final SessionRef browseOpen = new SessionRef();
    /** The media URIs whose video audio was turned on for a song. */
    public final LazyValue uriCache = LazyFactory.lazy(HashMap::new);
    /** The song of each media URI; null for a cleared one. */
    public final LazyValue selectedSongs = LazyFactory.lazy(HashMap::new);
}
