package shared;

import app.dispatch.LazyProvider;

public final class ProviderLocator {
    private ProviderLocator() {
    }

    /** The provider of the user-control view-model factory in a fragment's component. */
    public static LazyProvider getProvider(FragmentComponent component) {
        return component.controlFactory;
    }
}
