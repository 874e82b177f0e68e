package app.dispatch;

/** Holds the services of one component. */
public class ComponentHolder {
    public final LazyProvider componentService = LazyProviders.of(ComponentService::new);
    public AppComponent graph;
}
