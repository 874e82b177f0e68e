/*
 * Keeps the status feed state for one screen and rebuilds it when the lifecycle starts or a
 * contact's status changes. onStateChanged registers two observers and calls refreshStatuses on
 * one event code. On another event code it pauses the current refresher, stops the subscription
 * and unregisters the observers. refreshStatuses chooses one of three paths from config flags: it
 * posts a task to the main executor, launches a job that may cancel the previous one, or builds a
 * new StatusRefresher. onUpdate publishes each snapshot to statusesLiveData, which the readers
 * below use, and onJidChanged collects changed jids in pendingJids for getStatusesSnapshot to
 * drain.
 */
package app.dispatch;

import com.lanvedor.bridge.wfal.WfalManager;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.status.viewmodels.StatusesViewModel$refreshStatuses$1;
import com.lanvedor.status.viewmodels.StatusesViewModel$runOnEntries$2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatusFeedController extends StatusBase implements LifecycleObserver, UpdateListener {
    public final LazyProvider abConfig;
    public final LazyProvider clock;
    public final LazyValue lazyFlow;
    public final LazyProvider contactStore;
    public final boolean isEnabled;
    public final LazyProvider mainExecutor;
    public final LazyProvider observerRegistry;
    /**
     * addPendingJids and getStatusesSnapshot replace this set instead of changing it in place, so
     * a list copied from it earlier is not affected by later additions.
     */
    public Set pendingJids;
    public final LiveState regeneratedInfo;
    /**
     * The refresher from the most recent non-job refresh. It is passed to ColorHelper.clear before
     * being replaced, and paused on the stop event.
     */
    public StatusRefresher stateHolder;
    public final LazyProvider statusUpdateFlow;
    public final LiveState statusesLiveData;
    public final LazyProvider prefs;
    public final LazyProvider viewModelProvider;
    public final LazyProvider playbackHolder;
    public final ScopeHandle scope;
    /**
     * onUpdate stops the old subscription before assigning a new one, and the stop event also
     * stops it when flag 7341 is off.
     */
    public StatusSubscription subscription;
    public final LazyProvider workerPool;
    public final AtomicBoolean refreshing;
    public final LazyProvider preferencesSource;
    public final JidObserver jidListener;
    public final LazyProvider dispatchers;
    /**
     * The last job launched by refreshStatuses. The next refresh hands its continuation to the new
     * job together with the cancel decision.
     */
    public Transport refreshJob;
    public final ObserverRegistry callbacks;
    public final LazyProvider settings;
    public final ChangeObserver statusCallback;

    private void refreshStatuses() {
        StatusesViewModel$refreshStatuses$1 block;
        // Flag 7341 selects the job-based paths; with it off, a StatusRefresher is built directly.
        if (AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(abConfig), 7341)) {
            // When the second flag is also on, the work is posted to the main executor, and
            // refreshJob is neither replaced nor read.
            if (AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(abConfig), 11917)) {
                ((ScopeWrapper) mainExecutor.get()).execute(new StatusTask(this, 5));
                return;
            }
            // The previous job is marked for cancelling only when one exists and the integer
            // config value is non-zero. For example, a null refreshJob gives false whatever the
            // value is.
            boolean cancelTarget = refreshJob != null && AbPropsManager.getInt(AbPropsKey.DEFAULT, CryptoUtils.toConfig(abConfig), 8126) != 0;
            JobRef previousJob = ConstantKeys.continuationOf(refreshJob);
            ViewScope viewScope = ScopeProvider.scopeOf(this);
            block = new StatusesViewModel$refreshStatuses$1(this, previousJob, cancelTarget);
            // Storing the new job here lets the next refresh reach it through continuationOf.
            refreshJob = Coroutines.launchJob(ReportState.DEFAULT, this.scope, block, viewScope);
        } else {
            ColorHelper.clear(stateHolder);
            StatusDependencies statusViewModel = (StatusDependencies) viewModelProvider.get();
            // This call stores the time when it returns true, so it runs once per rebuild.
            boolean shouldRegenerate = shouldRegenerateInfo(this);
            StatusRefresher newRefresher = new StatusRefresher((WfalManager) ConfigReader.unwrap(statusViewModel.wfal), statusViewModel.uiSettings, statusViewModel.mediaCache, statusViewModel.statusRepository, (StatusCallback) ConfigReader.unwrap(statusViewModel.callback), statusViewModel.blockList, statusViewModel.mediaRepository, statusViewModel.statusViewModel, this, (Sender) ConfigReader.unwrap(statusViewModel.sender), statusViewModel.contactProvider, statusViewModel.settingsProvider, shouldRegenerate);

            // The refresher is attached to the worker pool's executor before it becomes the
            // current stateHolder.
            ConfigReader.attach(newRefresher, AbProviderHolder.executorOf(workerPool));
            stateHolder = newRefresher;
        }
    }

    /**
     * Looks the jid up in the map held by regeneratedInfo. It returns null when that live state
     * has no value yet or the jid has no entry.
     */
    public StatusEntry getStatusEntry(UserJid userJid) {
        NullCheckHelper.checkParam(userJid, 0);
        Map<UserJid, StatusEntry> entryMap = (Map<UserJid, StatusEntry>) regeneratedInfo.current();
        if (entryMap != null) {
            return entryMap.get(userJid);
        }
        return null;
    }

    @Override
    public void onStateChanged(LifecycleEvent event, LifecycleSource source) {
        // eventCode turns the lifecycle event into an int. Code 2 registers and refreshes, code 3
        // tears down, and any other code returns with no effect.
        int code = LoggerFactory.eventCode(event, 1);
        if (code != 2) {
            if (code == 3) {
                // The refresher and subscription are paused and stopped only when flag 7341 is
                // off, the same flag that decides whether refreshStatuses creates a refresher.
                if (!AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(abConfig), 7341)) {
                    BackgroundTask refreshAction = stateHolder;
                    if (refreshAction != null) {
                        refreshAction.pause(true);
                    }

                    PlaybackSession pb = subscription;
                    if (pb != null) {
                        pb.stop();
                    }
                }
                // This mirrors the code-2 branch, so the same two listeners are added and removed
                // in pairs and only when isEnabled.
                if (isEnabled) {
                    AbProviderHolder.registry(observerRegistry).unregister(statusCallback);
                    AbProviderHolder.registry(statusUpdateFlow).unregister(jidListener);
                }
            }
            return;
        }
        if (isEnabled) {
            AbProviderHolder.registry(observerRegistry).register(statusCallback);
            AbProviderHolder.registry(statusUpdateFlow).register(jidListener);
        }
        refreshing.set(false);
        refreshStatuses();
    }

    public static final String getJidKeys(StatusFeedController controller) {
        StatusSnapshot current = (StatusSnapshot) controller.statusesLiveData.current();
        if (current != null) {
            Map jidMap = current.jidMap;
            if (!jidMap.isEmpty()) {
                // Keys are joined with commas and no prefix or suffix, for example keys "a" and
                // "b" give "a,b". Returns null when there is no snapshot or the map is empty.
                return Strings.join(",", "", "", jidMap.keySet().toArray());
            }
        }
        return null;
    }

    /**
     * Copies the current set, adds the jids and assigns the copy. Duplicates collapse, so {a} plus
     * [a, b] gives {a, b}. onJidChanged calls it while holding the controller monitor.
     */
    public static void addPendingJids(StatusFeedController controller, Collection jids) {
        Set result = Iterables.toSet(controller.pendingJids);
        result.addAll(jids);
        controller.pendingJids = result;
    }

    /**
     * With flag 11917 on, fn runs at once on the calling thread when onUiThread is false, or is
     * posted to the main executor when it is true. With the flag off, fn is launched as a detached
     * coroutine in the view scope, and onUiThread is ignored.
     */
    public static final void runOnEntries(StatusFeedController controller, ZeroArgFunction fn, boolean onUiThread) {
        if (AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(controller.abConfig), 11917)) {
            if (!onUiThread) {
                fn.invoke();
            } else {
                ((ScopeWrapper) controller.mainExecutor.get()).execute(new StatusTask(fn, 6));
            }
        } else {
            ViewScope viewScope = ScopeProvider.scopeOf(controller);
            Coroutines.launchDetached(new StatusesViewModel$runOnEntries$2(controller, null, fn), viewScope);
        }
    }

    // Regenerates at most once per configured interval, tracked by a stored timestamp.
    public static final boolean shouldRegenerateInfo(StatusFeedController controller) {
        boolean enabled;
        boolean regenerate = false;
        int intervalHours;
        long elapsed;
        // With this flag off, no preference is read or written and the method returns false.
        if (AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(controller.abConfig), 7266)) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (enabled) {
            intervalHours = AbPropsManager.getInt(AbPropsKey.DEFAULT, CryptoUtils.toConfig(controller.abConfig), 8023);
            elapsed = FilePathBuilder.prefs(controller.prefs).getLong("pref_regenerate_status_info_last_timestamp");
            // elapsed becomes now minus the stored time, and it is compared with the configured
            // interval after toMillis converts it.
            elapsed = ConstantKeys.currentTime(controller.clock) - elapsed;
            // The comparison is strict, so an elapsed time equal to the interval does not
            // regenerate. On true, the timestamp is set to now.
            if (elapsed > ConfigReader.toMillis(intervalHours)) {
                regenerate = true;
                FilePathBuilder.prefs(controller.prefs).putLong("pref_regenerate_status_info_last_timestamp", ConstantKeys.currentTime(controller.clock));
            }
        }
        return regenerate;
    }

    /**
     * Does nothing until statusesLiveData has a snapshot. Otherwise it turns playback on, then
     * copies the snapshot's entries into the view state's overrides. It passes jidMap and the
     * number of recent items to setEntries only while a playback is ready and not ended, and
     * finally forwards the list to update.
     */
    public void applyStatusList(StatusList statusList, boolean isUpRow) {
        StatusSnapshot currentStatus = (StatusSnapshot) statusesLiveData.current();
        StatusSnapshot redactedUpdate;
        if (currentStatus != null) {
            ((StatusViewState) playbackHolder.get()).setActive(true);
            redactedUpdate = (StatusSnapshot) statusesLiveData.current();
            if (redactedUpdate != null) {
                StatusViewState statusViewState = (StatusViewState) playbackHolder.get();
                Map entries = redactedUpdate.entryMap;
                Map targetMap = statusViewState.overrides;
                // Calling clear before putAll makes overrides an exact copy of the snapshot
                // entries rather than a merge with older ones.
                targetMap.clear();
                targetMap.putAll(entries);
                PlayerState state = ((StatusViewState) playbackHolder.get()).activePlayback;
                if (!(state == null || state.ended || !state.ready)) {
                    ((StatusViewState) playbackHolder.get()).setEntries(redactedUpdate.jidMap, redactedUpdate.recent.size());
                }
            }
            ((StatusViewState) playbackHolder.get()).update(statusList, currentStatus, isUpRow, true);
        }
    }

    /**
     * Needs a snapshot and a chat jid that converts to a user jid; otherwise nothing happens. For
     * example, mode 17 with order 5 leaves keepActive false, so setActive(false) is called and the
     * filter state gets type 17 and value 5. applyFilter then gets null keys and a null map unless
     * isUpRow skips it.
     */
    public final void updateStatusFilter(ChatJid chatJid, Integer sortMode, Integer sortOrder, boolean isUpRow) {
        StatusSnapshot currentStatus = (StatusSnapshot) statusesLiveData.current();
        if (currentStatus != null) {
            UserJid userJid = AppUtils.toUserJid(chatJid);
            if (userJid != null) {
                playbackHolder.get();
                // Modes 1 to 4 keep playback active and pass the full key set along.
                boolean keepActive = true;
                // A null sortMode leaves keepActive true and skips both setActive and the mode-17
                // filter.
                if (sortMode != null) {
                    int mode = sortMode.intValue();
                    if (mode != 4 && mode != 1 && mode != 3 && mode != 2) {
                        keepActive = false;
                    }
                    int filterValue = 0;
                    if (!keepActive) {
                        ((StatusViewState) playbackHolder.get()).setActive(false);
                    }
                    if (sortMode.intValue() == 17) {
                        StatusViewState statusViewState = (StatusViewState) playbackHolder.get();
                        // A null sortOrder stores 0 as the filter value.
                        if (sortOrder != null) {
                            filterValue = sortOrder.intValue();
                        }
                        FilterState filterState = statusViewState.filterState;
                        if (filterState != null) {
                            filterState.filterType = 17;
                            filterState.filterValue = filterValue;
                        }
                    }
                }
                if (!isUpRow) {
                    StatusViewState statusViewState = (StatusViewState) playbackHolder.get();
                    List recent = currentStatus.recent;
                    List muted = currentStatus.muted;
                    List unseen = currentStatus.unseen;
                    Map jidMap = null;
                    String jidKeys;
                    if (keepActive) {
                        jidMap = currentStatus.jidMap;
                        jidKeys = getJidKeys(this);
                    } else {
                        jidKeys = null;
                    }
                    statusViewState.applyFilter(userJid, sortMode, sortOrder, jidKeys, recent, muted, unseen, jidMap);
                }
            }
        }
    }

    /**
     * Publishes the snapshot first so that getJidKeys and the other readers see it. It then builds
     * a key set from the unseen items, stops the previous subscription and observes lazyFlow with
     * a new one bound to that set.
     */
    @Override
    public void onUpdate(StatusSnapshot snapshot) {
        statusesLiveData.setValue(snapshot);
        List unseenItems = snapshot.unseen;
        ArrayList result = Iterables.copyList(unseenItems);
        Iterator iter = unseenItems.iterator();
        // Only addFrom takes elements from iter, so the loop ends once it has consumed every
        // unseen item.
        while (iter.hasNext()) {
            KeyLookup.addFrom(result, iter);
        }
        // Turning the list into a set drops duplicate keys before they reach the observer.
        Set copy = Iterables.toSet(result);
        PlaybackSession pb = subscription;
        if (pb != null) {
            pb.stop();
        }
        StatusSubscription subscription = new StatusSubscription(this);
        ((StateFlowWrapper) lazyFlow.getValue()).observe(new ClosureTask(copy, this, 3), subscription);
        this.subscription = subscription;
    }

    /**
     * Passes all thirteen providers and the scope to NullCheckHelper before storing them. It then
     * creates the observers bound to this, the two live states, an empty pendingJids and a false
     * refreshing flag. Nothing is registered until the start event reaches onStateChanged.
     */
    public StatusFeedController(LazyProvider clock,
                                LazyProvider workerPool,
                                LazyProvider preferencesSource,
                                LazyProvider observerRegistry,
                                LazyProvider dispatchers,
                                LazyProvider statusUpdateFlow,
                                LazyProvider prefs,
                                LazyProvider playbackHolder,
                                LazyProvider viewModelProvider,
                                LazyProvider settings,
                                LazyProvider contactStore,
                                LazyProvider abConfig,
                                LazyProvider mainExecutor,
                                ScopeHandle scope,
                                boolean isEnabled) {
        NullCheckHelper.checkParams(clock, workerPool, preferencesSource, observerRegistry, dispatchers);
        NullCheckHelper.checkParams(statusUpdateFlow, prefs, playbackHolder, viewModelProvider, settings);
        NullCheckHelper.checkParams(contactStore, abConfig, mainExecutor);
        NullCheckHelper.checkParam(scope, 14);
        this.clock = clock;
        this.workerPool = workerPool;
        this.preferencesSource = preferencesSource;
        this.observerRegistry = observerRegistry;
        this.dispatchers = dispatchers;
        this.statusUpdateFlow = statusUpdateFlow;
        this.prefs = prefs;
        this.playbackHolder = playbackHolder;
        this.viewModelProvider = viewModelProvider;
        this.settings = settings;
        this.contactStore = contactStore;
        this.abConfig = abConfig;
        this.mainExecutor = mainExecutor;
        this.scope = scope;
        this.isEnabled = isEnabled;
        this.callbacks = new DefaultObserverRegistry();
        this.statusCallback = new ChangeObserver(this);
        this.jidListener = new JidObserver(this, 1);
        this.lazyFlow = LazyHelpers.lazyOf(this, 30);
        this.regeneratedInfo = FilePathBuilder.create();
        this.statusesLiveData = FilePathBuilder.create();
        this.pendingJids = java.util.Collections.emptySet();
        this.refreshing = new AtomicBoolean(false);
    }

    /**
     * A jid with no user form skips the pending update but still triggers refreshStatuses. With
     * flag 7341 on, a JidTask goes through runOnEntries with onUiThread true; otherwise the jid is
     * added under the same monitor that getStatusesSnapshot takes.
     */
    public static final void onJidChanged(Jid jid, StatusFeedController controller) {
        UserJid userJid = AppUtils.toUserJid(jid);
        if (userJid != null) {
            boolean changeFlow = AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(controller.abConfig), 7341);
            if (changeFlow) {
                JidTask task = new JidTask(controller, userJid, 11);
                StatusFeedController.runOnEntries(controller, task, true);
            } else {
                synchronized (controller) {
                    StatusFeedController.addPendingJids(controller, java.util.Collections.singleton(userJid));
                }
            }
        }
        controller.refreshStatuses();
    }

    // Returns the pending jids and resets them.
    public List getStatusesSnapshot() {
        // holder carries the result out of the task. On the flag path the copy is taken before the
        // JidTask is queued, so the list reflects pendingJids at call time.
        ArrayHolder holder = AppUtils.newHolder();
        boolean changeFlow = AbPropsManager.isEnabled(AbPropsKey.DEFAULT, CryptoUtils.toConfig(abConfig), 7341);
        if (changeFlow) {
            holder.element = Iterables.copyList(this.pendingJids);

            JidTask task = new JidTask(this, holder, 12);
            StatusFeedController.runOnEntries(this, task, true);
        } else {
            // The copy and the reset share one lock, so a jid that onJidChanged adds concurrently
            // ends up either in this result or in the next call's result.
            synchronized (this) {
                holder.element = Iterables.copyList(this.pendingJids);
                this.pendingJids = java.util.Collections.emptySet();
            }
        }
        return (List) holder.element;
    }
}
