/*
 * Holds one activity's services as providers next to the app-wide AppComponent and the activity it
 * was made for. The song selection factory gets this component itself, and the recycler adapter
 * factory gets the owner cast to BaseActivity. Those objects are built only when their provider is
 * first read, and by then the constructor has set both fields. The other providers build their
 * objects with no arguments.
 */
package app.dispatch;

import android.app.Activity;

/**
 * The object graph of one activity, linked to the app's component.
 */
public final class ActivityComponent implements InjectionComponent {
    public final AppComponent parentComponent;
    public final Activity owner;
    public final LazyProvider sessionTracker = LazyProviders.of(SessionTracker::new);
    public final LazyProvider activityStore = LazyProviders.of(ActivityStore::new);
    public final LazyProvider usernameDepsProvider = LazyProviders.of(UsernameUpdateBannerDeps::new);

    public ActivityComponent(AppComponent parentComponent, Activity owner) {
        this.parentComponent = parentComponent;
        this.owner = owner;
    }

    /**
     * A static accessor for the owner, used by the provider lambdas below.
     */
    public static Activity getOwner(ActivityComponent component) {
        return component.owner;
    }

    // The music sheets' activity-scoped services.
    public final LazyProvider songSelectionFactoryProvider = LazyProviders.of(() -> new SongSelectionFactory(this));
    public final LazyProvider musicPlayerProvider = LazyProviders.of(MusicPlayer::new);
    /**
     * The cast runs only when this provider builds its factory. An owner that is not a
     * BaseActivity fails then, with a ClassCastException, and not when the component is made.
     */
    public final LazyProvider recyclerAdapterFactoryProvider = LazyProviders.of(() -> new RecyclerAdapterFactory((BaseActivity) getOwner(this)));
    public final LazyProvider tokenHolder51Provider = LazyProviders.of(TokenHolder51::new);
    public final LazyProvider tokenHolder52Provider = LazyProviders.of(TokenHolder52::new);
    public final LazyProvider tokenHolder53Provider = LazyProviders.of(TokenHolder53::new);
}
