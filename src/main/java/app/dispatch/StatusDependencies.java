/*
 * Gathers, once at construction, what a status refresher needs from the app component: most values
 * are resolved then with get, while two providers are kept as they are.
 */
package app.dispatch;

/** What a status refresher is built from, taken from the app's graph. */
public class StatusDependencies {
    /**
     * These three are built from constructor references rather than taken from the app component.
     */
    public final LazyProvider wfal = LazyProviders.of(com.lanvedor.bridge.wfal.WfalManager::new);
    public final LazyProvider callback = LazyProviders.of(StatusCallback::new);
    public final LazyProvider sender = LazyProviders.of(Sender::new);
    public final Object uiSettings;
    public final Object mediaCache;
    public final StatusRepository statusRepository;
    public final BlockList blockList;
    public final Object mediaRepository;
    public final Object statusViewModel;
    public final LazyProvider contactProvider;
    public final LazyProvider settingsProvider;

    public StatusDependencies(AppComponent app) {
        uiSettings = app.chatSettings.get();
        mediaCache = app.mediaCache.get();
        statusRepository = (StatusRepository) app.statusRepository.get();
        blockList = (BlockList) app.blockList.get();
        mediaRepository = app.statusStore.get();
        statusViewModel = app.statusCache.get();
        // Kept unresolved, unlike the values above; chatSettings serves both as the resolved
        // uiSettings and as this provider.
        contactProvider = app.contactStore;
        settingsProvider = app.chatSettings;
    }
}
