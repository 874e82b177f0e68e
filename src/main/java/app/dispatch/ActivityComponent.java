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

    public static Activity getOwner(ActivityComponent component) {
        return component.owner;
    }
}
