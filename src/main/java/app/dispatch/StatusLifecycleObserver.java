/*
 * Ties status playback to a lifecycle on top of a shared StatusFeedController. The constructor
 * observes the controller's statusesLiveData through a Trigger. Pause stops the current
 * PlaybackBinding, and resume rebinds to the controller's latest snapshot through bindPlayback,
 * which first stops any earlier binding. onUpdate hands snapshots back to the controller.
 */
package app.dispatch;

public final class StatusLifecycleObserver extends StatusBase implements LifecycleObserver, UpdateListener {
    public final boolean autoPlay;
    public PlaybackBinding playbackBinding;
    public final StatusFeedController statusesController;
    public Trigger statusLiveData;
    public final LazyValue statusFlow;
    public final StatusOwner ownerState;

    @Override
    public void onStateChanged(LifecycleEvent lifecycleEvent, LifecycleSource lifecycleSource) {
        PlaybackSession playbackSession;
        NullCheckHelper.checkParam(lifecycleEvent, 1);
        // Other events are ignored, and resume does nothing while the controller has no snapshot
        // yet.
        if (lifecycleEvent == LifecycleEvent.ON_PAUSE) {
            playbackSession = playbackBinding;
            if (playbackSession != null) {
                playbackSession.stop();
            }
        } else if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
            StatusSnapshot snapshot = (StatusSnapshot) statusesController.statusesLiveData.current();
            if (snapshot != null) {
                StatusLifecycleObserver.bindPlayback(snapshot, this);
            }
        }
    }

    // Stops any running playback and starts a new one for the given snapshot.
    public static final void bindPlayback(StatusSnapshot snapshot, StatusLifecycleObserver observer) {
        final PlaybackSession previous = observer.playbackBinding;
        if (previous != null) {
            previous.stop();
        }
        // The config is rebuilt from the owner's current detail value on each bind, so a resume
        // picks up changes to it.
        StatusConfig config = Factories.create(observer.ownerState.info.detail.value);
        PlaybackBinding binding = new PlaybackBinding(snapshot, config, observer.autoPlay);
        StateFlowWrapper stateFlow = (StateFlowWrapper) observer.statusFlow.getValue();
        Subscription subscription = new Subscription(observer.statusLiveData, 1);
        stateFlow.observe(subscription, binding);
        observer.playbackBinding = binding;
    }

    public StatusLifecycleObserver(StatusOwner ownerState,
                                    StatusFeedController statusesController,
                                    ExecutorProvider executors,
                                    boolean autoPlay) {
        super();
        Checks.checkNotNull(executors, ownerState);
        this.ownerState = ownerState;
        this.autoPlay = autoPlay;
        this.statusesController = statusesController;
        this.statusLiveData = new Trigger();
        this.statusFlow = LazyFactory.create(new ExecutorLazy(executors));
        // ChangeListener is registered on the controller's live state with statusLiveData as the
        // trigger, so this observer follows every published snapshot.
        LiveObservers.observe(statusesController.statusesLiveData, this.statusLiveData, new ChangeListener(this), 42);
    }

    @Override
    public void onUpdate(StatusSnapshot snapshot) {
        statusesController.onUpdate(snapshot);
    }
}
