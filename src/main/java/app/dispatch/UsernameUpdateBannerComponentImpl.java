package app.dispatch;

/** Where the username banner's dependencies come from: the app and the host activity. */
public class UsernameUpdateBannerComponentImpl {
    public final AppComponent appComponent;
    public final ActivityComponent parent;

    public UsernameUpdateBannerComponentImpl(ActivityComponent parent) {
        this.appComponent = parent.parentComponent;
        this.parent = parent;
    }
}
