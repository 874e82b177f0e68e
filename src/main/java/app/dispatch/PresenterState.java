package app.dispatch;

/** The AR effects banner: the content sent to it and whether it may show. */
public class PresenterState {
    public final SharedValue bannerContent = new SharedValue();
    public final StateValue bannerVisibility = new StateValue(false);
}
