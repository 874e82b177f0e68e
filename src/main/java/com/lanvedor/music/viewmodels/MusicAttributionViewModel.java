/*
 * Keeps the attribution sheet's artwork: a downloader provider resolved from the application's
 * module once, at construction, and one session reference that the sheet reads through a LiveData
 * view of itself.
 */
package com.lanvedor.music.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.dispatch.AppModule;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyProvider;
import app.dispatch.SessionRef;

/** The music attribution sheet's artwork. */
public class MusicAttributionViewModel extends AndroidViewModel {
    public final LazyProvider artworkDownloader;
    /**
     * Same object as artworkData, so whatever is set here reaches the sheet's observers.
     */
    public final SessionRef artworkState = new SessionRef();
    /** artworkState as the sheet observes it. */
    public final LiveData artworkData = artworkState;

    public MusicAttributionViewModel(Application application) {
        super(application);
        artworkDownloader = AppModule.artworkDownloaderProvider(ConfigUtils.fromContext(application).module);
    }
}
