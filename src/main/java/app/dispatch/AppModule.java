/*
 * Builds each music service's LazyProvider once per module and hands the providers out through
 * static accessors that take the module. bottomSheetHelper instead reads the fragment perf helper
 * from the app component's provider.
 */
package app.dispatch;

/**
 * The app-scoped music services: one of each for the whole app.
 */
public final class AppModule {
    public final AppComponent app;
    public final LazyProvider artworkDownloader;
    public final LazyProvider journeyLogger = LazyProviders.of(JourneyLogger::new);
    public final LazyProvider musicCatalog = LazyProviders.of(MusicCatalog::new);

    public AppModule(AppComponent app) {
        this.app = app;
        // This is set in the constructor, not at the field, because its lambda captures the app
        // parameter, which field initializers cannot see.
        this.artworkDownloader = LazyProviders.of(() -> new AlbumArtworkDownloader(app));
    }

    public static FragmentPerfUtils bottomSheetHelper(AppModule module) {
        return (FragmentPerfUtils) module.app.fragmentPerfUtils.get();
    }

    public static LazyProvider artworkDownloaderProvider(AppModule module) {
        return module.artworkDownloader;
    }

    public static LazyProvider journeyLoggerProvider(AppModule module) {
        return module.journeyLogger;
    }
}
