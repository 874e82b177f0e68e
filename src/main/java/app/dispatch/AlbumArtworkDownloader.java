package app.dispatch;

/** Downloads songs' album artwork on the background executor, one current job at a time. */
public class AlbumArtworkDownloader {
    public final LazyProvider markerSource = LazyProviders.of(MarkerLogger::new);
    public final LazyProvider executorSource;
    public final MusicCatalog service;
    public DownloadJob currentJob;

    public AlbumArtworkDownloader(AppComponent app) {
        this.executorSource = app.executorProvider;
        this.service = (MusicCatalog) app.module.musicCatalog.get();
    }

    /** Cancels the current job; the downloader holds none afterwards. */
    public synchronized void release() {
        if (currentJob != null) {
            Jobs.cancel(currentJob, false);
        }
        currentJob = null;
    }
}
