/*
 * Builds the ordered, filtered list of statuses shown around one user's status.
 * getFilteredStatuses orders repository entries in one of several ways and looks up the given
 * user's entry to set hasActiveStatus. It then keeps each entry either through a lazily computed
 * availability check or through fixed exclusion rules, which apply when the user is private or a
 * contact.
 */
package app.dispatch;

import com.lanvedor.jid.UserJid;
import com.lanvedor.status.playback.StatusPlaybackActivity;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class StatusTrayFilter extends StatusBase implements LifecycleObserver {
    public final BlockList blockList;
    public final Config config;
    public final LazyProvider chatStore;
    public final ScopeHandle scopeHandle;
    public final LazyProvider settingsSource;
    public final LazyProvider statusCache;
    public final StatusRepository statusRepository;
    public final SessionRef viewState;
    public final LiveState viewStates;

    /**
     * With flag1 on and a user entry that has details, the repository order is kept, or re-sorted
     * under mode 1 or 2 with a BooleanHolder comparator. Otherwise the entries are sorted by
     * STATUS_COMPARATOR, and with flag 9599 they are grouped as described below. The returned list
     * is always a new ArrayList.
     */
    public final ArrayList getFilteredStatuses(UserJid userjid, FilterParams filterparams, boolean flag, boolean flag1) {
        NullCheckHelper.checkParam(filterparams, 3);
        StatusInfo statusinfo = statusRepository.find(userjid);
        AbstractList sorted;
        if (flag1 && statusinfo != null && statusinfo.detail() > 0) {
            sorted = statusRepository.all();
            switch (filterparams.mode) {
                case 1: {
                    ConfigSource configSource = (ConfigSource) filterparams.source.get();
                    // The sort runs while holding the ConfigSource lock, because the shared
                    // BooleanHolder is set from that source and then used as the comparator. Mode
                    // 2 sorts without a lock.
                    synchronized (configSource) {
                        ArrayList copy = Iterables.copyList(sorted);
                        BooleanHolder booleanHolder = (BooleanHolder) configSource.valueHolder.getValue();
                        booleanHolder.value = configSource.count;
                        ListSorter.sort(copy, booleanHolder);
                        // Sorting a copy leaves the repository's list in its original order; the
                        // result is wrapped read-only.
                        sorted = new ReadOnlyList<>(copy);
                    }
                    break;
                }
                case 2: {
                    FeatureFlagHolder featureHolder = (FeatureFlagHolder) filterparams.holder.get();
                    ArrayList copy = Iterables.copyList(sorted);
                    BooleanHolder booleanHolder = (BooleanHolder) featureHolder.valueHolder.getValue();
                    booleanHolder.value = featureHolder.flag;
                    ListSorter.sort(copy, booleanHolder);
                    sorted = new ReadOnlyList<>(copy);
                    break;
                }
            }
        } else {
            ArrayList all = statusRepository.all();
            boolean splitByDetail = AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, 9599);
            NullCheckHelper.checkParam(all, 0);
            AbstractCollection statusMix = ImmutableLists.copyOf(all);
            NullCheckHelper.checkNotNull(statusMix);
            if (splitByDetail) {
                sorted = Utils.newArrayList();

                ArrayList statusInfoListWithDetails = Utils.newArrayList();
                ArrayList statusInfoListWithoutDetails = Utils.newArrayList();
                StatusInfo selfStatus = null;

                for (StatusInfo statusInfo1 : (AbstractCollection<StatusInfo>) statusMix) {
                    UserJid statusJid = statusInfo1.jid;
                    // The own status is found by identity with SpecialJids.SELF, and if several
                    // entries match, the last one seen is kept.
                    if (statusJid == SpecialJids.SELF) {
                        selfStatus = statusInfo1;
                    } else if (statusInfo1.detail() == 0) {
                        statusInfoListWithoutDetails.add(statusInfo1);
                    } else {
                        statusInfoListWithDetails.add(statusInfo1);
                    }
                }
                Comparator comparator = StatusPlaybackActivity.STATUS_COMPARATOR;
                ListSorter.sort(statusInfoListWithDetails, comparator);
                ListSorter.sort(statusInfoListWithoutDetails, comparator);
                // Own status first, then statuses with details, then the rest.
                if (selfStatus != null) {
                    sorted.add(selfStatus);
                }
                sorted.addAll(statusInfoListWithDetails);
                sorted.addAll(statusInfoListWithoutDetails);

            } else {
                sorted = new ArrayList<>(statusMix);
                ListSorter.sort(sorted, StatusPlaybackActivity.STATUS_COMPARATOR);
            }
        }
        ArrayList sortedList = Utils.newArrayList();
        Iterator statusInfoIterator = sorted.iterator();
        StatusInfo viewedStatus = null;
        while (statusInfoIterator.hasNext()) {
            StatusInfo statusInfo1 = (StatusInfo) statusInfoIterator.next();
            // Stops at the first matching entry. userjid must be non-null because equals is called
            // on it.
            if (userjid.equals(statusInfo1.jid)) {
                viewedStatus = statusInfo1;
                break;
            }
        }

        boolean hasActive = viewedStatus != null && viewedStatus.detail() > 0;
        // The restricted rule below reads this field, so each call sets it before filtering.
        hasActiveStatus = hasActive;

        boolean restricted;
        // restricted is true for private jids and for jids the store reports as contacts. A null
        // store leaves a non-private jid unrestricted.
        if (!FeatureFlags.isPrivate(userjid)) {
            ContactStore contactStore = (ContactStore) this.chatStore.get();
            restricted = contactStore != null && contactStore.isContact(userjid);
        } else {
            restricted = true;
        }

        ArrayList items = Utils.newArrayList();
        Iterator itemStatusIterator = sorted.iterator();
        while (itemStatusIterator.hasNext()) {
            StatusInfo statusInfo = (StatusInfo) itemStatusIterator.next();

            // A lazy value is built for each entry, but it is evaluated only in the unrestricted
            // branch.
            LazyValue availableLazy = LazyFactory.create(new StatusLazy(statusInfo, userjid, this));

            boolean include;
            if (!restricted) {
                include = Utils.asBoolean(availableLazy.getValue());
            } else {
                UserJid statusJid = statusInfo.jid;
                // An entry is dropped if it is the own status, has no details while the user has
                // an active status, is blocked, or, when flag is true, belongs to a jid other than
                // userjid. So with flag true, only userjid's own entries can remain.
                include = !(statusJid == SpecialJids.SELF
                        || (this.hasActiveStatus && statusInfo.detail() <= 0)
                        || this.blockList.isBlocked(statusJid)
                        || (!NullCheckHelper.areEqual(statusJid, userjid) && flag));
            }
            if (include) {
                items.add(statusInfo);
            }
        }

        sortedList.addAll(items);
        return sortedList;
    }

    @Override
    public void onStateChanged(LifecycleEvent event, LifecycleSource lifecycleSource) {
        // No lifecycle handling needed here.
    }

    /**
     * viewStates and viewState end up holding the same live state object.
     */
    public StatusTrayFilter(DispatchContext dispatcher,
                             StatusRepository statusRepository,
                             Config config,
                             BlockList blockList,
                             ContactStore contactRepository,
                             LazyProvider chatStore,
                             LazyProvider statusCache,
                             LazyProvider settingsSource,
                             ScopeHandle scopeHandle) {
        NullCheckHelper.checkParams(config, chatStore, statusCache, settingsSource, scopeHandle);
        NullCheckHelper.checkParam(dispatcher, 6);
        this.config = config;
        this.chatStore = chatStore;
        this.statusCache = statusCache;
        this.settingsSource = settingsSource;
        this.scopeHandle = scopeHandle;
        this.dispatcher = dispatcher;
        this.statusRepository = statusRepository;
        this.contactRepository = contactRepository;
        this.blockList = blockList;
        this.viewStates = FilePathBuilder.create();
        this.viewState = this.viewStates;
    }
    public int unseenCount;
    public boolean hasUnseenUpdates;
    public boolean hasMutedUpdates;
    /**
     * Written by each getFilteredStatuses call and read back within it, so it holds the value from
     * the latest call.
     */
    public boolean hasActiveStatus;
    public final DispatchContext dispatcher;
    public final ContactStore contactRepository;

}
