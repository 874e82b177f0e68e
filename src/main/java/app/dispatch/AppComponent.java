/*
 * Builds the app-wide object graph around the Application. Most services are provider fields, and
 * the lambdas that need the application or another service reach them only when they run.
 * CatalogComponents, ComponentHolder, AppModule and the two Bloks maps are made as soon as the
 * component is. Field initializers run in textual order before the constructor body, so
 * application and componentHolder.graph are set only after every field is initialized. Static
 * accessors give out the music player provider and the AB props as a Config.
 */
package app.dispatch;

import android.app.Application;

import aivoice.AiVoiceService;
import com.lanvedor.usercontrol.UserControlStore;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Collections;

import kotlinx.coroutines.SupervisorKt;
import shared.StopResumeTracker;

/**
 * The app's one object graph, built by the Application in onCreate; ConfigUtils.fromContext
 * hands it out.
 */
public final class AppComponent {
    /**
     * This field is set by the constructor body. The provider lambdas read it through
     * application() only when they run.
     */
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
    /**
     * MessageRef gets the Application when this provider is first read. That happens after
     * construction, when application is already set.
     */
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
    /**
     * One executor source is shared. ntpScheduler casts it to ExecutorProvider, and the two
     * download pools pass it to DispatchSupplier.
     */
    public final LazyProvider executorProvider = LazyProviders.of(ExecutorProvider::new);
    /**
     * These are two separate providers, and each builds its own SharedPrefs.
     */
    public final LazyProvider sharedPrefsA = LazyProviders.of(SharedPrefs::new);
    public final LazyProvider sharedPrefsB = LazyProviders.of(SharedPrefs::new);
    public final LazyProvider clickLog = LazyProviders.of(ClickLog::new);

    /**
     * One AbPropsManager serves the app. getConfig and adIdReporter read it, so a value stored
     * with set is seen by both. Until then, get falls back to AbPropsManager.DEFAULTS.
     */
    public final LazyProvider abProps = LazyProviders.of(AbPropsManager::new);
    public final LazyProvider messageFileStore = LazyProviders.of(() -> new MessageFileStore(application()));
    public final LazyProvider messagePlatform = LazyProviders.of(ServiceLocator::new);
    // Media files cached on disk, kept within 50 MB by the daily cron.
    public final LazyProvider mediaCache = LazyProviders.of(() -> new TrimTask(new File(application().getCacheDir(), "media"), 50L << 20));
    /**
     * The runner's only worker wraps the trim task from mediaCache, so the first read here builds
     * mediaCache too. 50L << 20 is 52,428,800 bytes.
     */
    public final LazyProvider dailyCronRunnerProvider = LazyProviders.of(() -> new DailyCronRunner(Collections.singletonList(new WorkerCallable(mediaCache.get(), 1))));
    // Business, catalog, spam reports and Bloks screens.
    public final LazyProvider brigadingRepoProvider = LazyProviders.of(BrigadingRepo::new);
    /**
     * Made together with the component, unlike the provider fields around it.
     */
    public final CatalogComponents catalog = new CatalogComponents();
    public final LazyProvider meManager = LazyProviders.of(MeManager::new);
    public final LazyProvider catalogCacheManager = LazyProviders.of(CatalogCacheManager::new);
    public final LazyProvider chatConnection = LazyProviders.of(ChatConnection::new);
    public final LazyProvider newsletterDirectory = LazyProviders.of(NewsletterDirectoryServer::new);
    /**
     * Building the reporter reads chatConnection and casts the result to ChatConnection.
     */
    public final LazyProvider spamReporter = LazyProviders.of(() -> new SpamReporter((ChatConnection) chatConnection.get()));
    public final LazyProvider contextualHelper = LazyProviders.of(ContextualHelper::new);
    public final LazyProvider bkCache = LazyProviders.of(BkCache::new);
    public final LazyProvider bkActionResolver = LazyProviders.of(BkActionResolver::new);
    public final LazyProvider bloksHostFactory = LazyProviders.of(BloksHostFactory::new);
    // The Bloks screens' preload layouts by screen name, and the data modules their dialogs add.
    public final Map<String, Integer> bloksPreloadScreens = new ConcurrentHashMap<>();
    public final Map<String, Object> bloksDataModules = new ConcurrentHashMap<>();
    public final ComponentHolder componentHolder = new ComponentHolder();
    // Statuses, the media composer and the UI thread.
    public final LazyProvider clock = System::currentTimeMillis;
    public final LazyProvider statusRepository = LazyProviders.of(StatusRepository::new);
    /**
     * Also not cached: each get goes through statusRepository and returns its changes field as it
     * stands at that moment.
     */
    public final LazyProvider statusObservers = () -> ((StatusRepository) statusRepository.get()).changes;
    public final LazyProvider statusUpdates = LazyProviders.of(ObserverRegistry::new);
    public final LazyProvider statusHolder = LazyProviders.of(() -> new StatusHolder(application()));
    public final LazyProvider mainExecutor = LazyProviders.of(() -> new ScopeWrapper(Utils.getMainHandler(), true));
    public final LazyProvider videoQuality = LazyProviders.of(QualityChecker::new);

    public final LazyProvider fragmentPerfUtils = LazyProviders.of(FragmentPerfUtils::new);
    // The AI voice session and what the voice composer keeps app-wide.
    public final LazyProvider voiceSession = LazyProviders.of(() -> new MediaSessionRef(application(), new AiVoiceService()));
    public final LazyProvider voicePrefs = LazyProviders.of(() -> new VoicePrefs(application()));
    public final LazyProvider voiceDraft = LazyProviders.of(DraftHolder::new);
    /**
     * SupervisorJob(null) has no parent, so the scope lasts until it is cancelled itself. A
     * failing child does not cancel its siblings.
     */
    public final LazyProvider voiceScope = LazyProviders.of(() -> new VoiceScope(SupervisorKt.SupervisorJob(null)));

    public final LazyProvider userControlStore = LazyProviders.of(UserControlStore::new);
    public final LazyProvider blockList = LazyProviders.of(BlockList::new);
    public final LazyProvider stopResumeTracker = LazyProviders.of(StopResumeTracker::new);

    public final LazyProvider selectListHandler = LazyProviders.of(() -> new SelectListHandler(application()));
    public final LazyProvider accountInfo = LazyProviders.of(() -> new AccountInfo(application()));
    public final LazyProvider waIntents = LazyProviders.of(WaIntents::new);
    public final LazyProvider helpHandler = LazyProviders.of(ContextualHelpHandler::new);
    // The chat server is outside this build; a stand-in answers the verification requests.
    public final LazyProvider xmppMethods = LazyProviders.of(() -> new XmppMethods(new ChatServerStandIn()));
    public final LazyProvider ephemeralLogger = LazyProviders.of(EphemeralLogger::new);
    public final LazyProvider emailEvents = LazyProviders.of(ExpressionsCounter::new);
    public final LazyProvider timeSpentManager = LazyProviders.of(TimeSpentManager::new);
    public final LazyProvider asset = LazyProviders.of(UsernameBannerAsset::new);
    public final LazyProvider usernameLinkProvider = LazyProviders.of(UsernameLinkProvider::new);
    public final LazyProvider usernameDeps = LazyProviders.of(UsernameDeps::new);
    public final LazyProvider contextHolder = LazyProviders.of(Context2::new);
    /**
     * Mode 0 is Context.MODE_PRIVATE. The file "app" is apart from the "account" file that
     * AccountInfo reads.
     */
    public final LazyProvider preferences = LazyProviders.of(() -> new PreferencesUtils(application().getSharedPreferences("app", 0)));

    public AppComponent(Application application) {
        this.application = application;
        // The holder gets this graph only here, after all field initializers have run. Anything
        // executed during field initialization, the AppModule constructor included, sees it unset.
        componentHolder.graph = this;
    }

    // For the providers above, which run after the constructor has set the application.
    private Application application() {
        return application;
    }

    // The music sheets' services.
    public final AppModule module = new AppModule(this);
    public final LazyProvider sharedMusicProvider = LazyProviders.of(SongSelectionManager::new);
    public final LazyProvider musicPlayer = LazyProviders.of(MusicPlayer::new);
    public final LazyProvider jidRepositoryProvider = LazyProviders.of(JidRepository::new);
    /**
     * The scheduler's first read builds the shared executor provider if nothing has yet.
     */
    public final LazyProvider ntpScheduler = LazyProviders.of(() -> new Scheduler((ExecutorProvider) executorProvider.get()));
    // Linked devices.
    public final LazyProvider deviceStore = LazyProviders.of(() -> new DeviceStore(application()));
    public final LazyProvider companionManager = LazyProviders.of(CompanionManager::new);

    // The call the VoIP picker reads, and the media download pools.
    public final LazyProvider callDispatcher = LazyProviders.of(Dispatcher::new);
    /**
     * Each pool provider holds the result of DispatchSupplier.get, not the supplier itself. The
     * two pools differ only in the number passed with the shared executor provider.
     */
    public final LazyProvider mediaDownloadPool = LazyProviders.of(() -> new DispatchSupplier(executorProvider.get(), 22).get());
    public final LazyProvider parallelMediaDownloadPool = LazyProviders.of(() -> new DispatchSupplier(executorProvider.get(), 23).get());

    /**
     * The reporter's constructor reads preferences and abProps, building either one if needed, and
     * wraps the application in a ContextHolder.
     */
    public final LazyProvider adIdReporter = LazyProviders.of(() -> new AdvertisingIdReporter(this));

    public static LazyProvider musicPlayerProvider(AppComponent appComponent) {
        return appComponent.musicPlayer;
    }

    /**
     * The cast holds because abProps builds an AbPropsManager, which implements Config.
     */
    public static Config getConfig(AppComponent appComponent) {
        return (Config) appComponent.abProps.get();
    }
}
