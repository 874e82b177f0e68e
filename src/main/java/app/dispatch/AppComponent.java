package app.dispatch;

import android.app.Application;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Collections;

/**
 * The app's one object graph, built by the Application in onCreate; ConfigUtils.fromContext
 * hands it out.
 */
public final class AppComponent {
    public final Application application;
    // Each service is made on its first get and the same one is handed out after.
    public final LazyProvider intentSenderProvider = LazyProviders.of(ComponentLocator::new);
    public final LazyProvider thumbnailCache = LazyProviders.of(ThumbnailCache::new);
    public final LazyProvider privacyChecker = LazyProviders.of(PrivacyChecker::new);
    public final LazyProvider chatLifecycle = LazyProviders.of(ChatLifecycle::new);
    public final LazyProvider avatarStore = LazyProviders.of(AvatarStore::new);
    public final LazyProvider photoLoader = LazyProviders.of(PhotoLoader::new);
    public final LazyProvider callManager = LazyProviders.of(CallManager::new);
    public final LazyProvider statusCache = LazyProviders.of(StatusCache::new);
    public final LazyProvider contactStore = LazyProviders.of(ContactStore::new);
    public final LazyProvider contactPhotos = LazyProviders.of(ContactPhotos::new);
    public final LazyProvider contactIndex = LazyProviders.of(ContactIndex::new);
    public final LazyProvider messageRef = LazyProviders.of(() -> new MessageRef(application()));
    public final LazyProvider messageIndex = LazyProviders.of(MessageIndex::new);
    public final LazyProvider backupManager = LazyProviders.of(BackupService::new);
    public final LazyProvider chatListStore = LazyProviders.of(ChatListStore::new);
    public final LazyProvider chatSettings = LazyProviders.of(ChatSettings::new);
    public final LazyProvider contactFilter = LazyProviders.of(ContactFilter::new);
    public final LazyProvider contactLoader = LazyProviders.of(ContactLoader::new);
    public final LazyProvider stickerCache = LazyProviders.of(StickerCache::new);
    public final LazyProvider groupStore = LazyProviders.of(GroupStore::new);
    public final LazyProvider profileLoader = LazyProviders.of(ProfileLoader::new);
    public final LazyProvider statusStore = LazyProviders.of(StatusStore::new);
    public final LazyProvider statusPrefs = LazyProviders.of(StatusPrefs::new);
    public final LazyProvider businessStore = LazyProviders.of(BusinessStore::new);
    public final LazyProvider linkResolver = LazyProviders.of(LinkResolver::new);
    public final LazyProvider executorProvider = LazyProviders.of(ExecutorProvider::new);
    public final LazyProvider sharedPrefsA = LazyProviders.of(SharedPrefs::new);
    public final LazyProvider sharedPrefsB = LazyProviders.of(SharedPrefs::new);
    public final LazyProvider clickLog = LazyProviders.of(ClickLog::new);

    public final LazyProvider abProps = LazyProviders.of(AbPropsManager::new);
    public final LazyProvider messageFileStore = LazyProviders.of(() -> new MessageFileStore(application()));
    public final LazyProvider messagePlatform = LazyProviders.of(ServiceLocator::new);
    // Media files cached on disk, kept within 50 MB by the daily cron.
    public final LazyProvider mediaCache = LazyProviders.of(() -> new TrimTask(new File(application().getCacheDir(), "media"), 50L << 20));
    public final LazyProvider dailyCronRunnerProvider = LazyProviders.of(() -> new DailyCronRunner(Collections.singletonList(new WorkerCallable(mediaCache.get(), 1))));
    // Part 13: business, catalog, spam reports and Bloks screens.
    public final LazyProvider brigadingRepoProvider = LazyProviders.of(BrigadingRepo::new);
    public final CatalogComponents catalog = new CatalogComponents();
    public final LazyProvider meManager = LazyProviders.of(MeManager::new);
    public final LazyProvider catalogCacheManager = LazyProviders.of(CatalogCacheManager::new);
    public final LazyProvider chatConnection = LazyProviders.of(ChatConnection::new);
    public final LazyProvider spamReporter = LazyProviders.of(() -> new SpamReporter((ChatConnection) chatConnection.get()));
    public final LazyProvider contextualHelper = LazyProviders.of(ContextualHelper::new);
    public final LazyProvider bkCache = LazyProviders.of(BkCache::new);
    public final LazyProvider bkActionResolver = LazyProviders.of(BkActionResolver::new);
    public final LazyProvider bloksHostFactory = LazyProviders.of(BloksHostFactory::new);
    // The Bloks screens' preload layouts by screen name, and the data modules their dialogs add.
    public final Map<String, Integer> bloksPreloadScreens = new ConcurrentHashMap<>();
    public final Map<String, Object> bloksDataModules = new ConcurrentHashMap<>();
    public final ComponentHolder componentHolder = new ComponentHolder();

    public AppComponent(Application application) {
        this.application = application;
        componentHolder.graph = this;
    }

    // For the providers above, which run after the constructor has set the application.
    private Application application() {
        return application;
    }

    public static Config getConfig(AppComponent appComponent) {
        return (Config) appComponent.abProps.get();
    }
}
