package app.dispatch;

/** The objects of one scope. */
public class ScopeStore {
    public final LazyProvider profileStore = LazyProviders.of(ProfileStore::new);
    public final LazyProvider scopeStore = LazyProviders.of(ScopeState::new);
}
