/*
 * Ties a fragment to its activity component and offers a provider of the user-control view-model
 * factory. ProviderLocator hands that provider out.
 */
package shared;

import androidx.fragment.app.Fragment;

import app.dispatch.ActivityComponent;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;

/**
 * The object graph of one fragment, linked to its activity's.
 */
public final class FragmentComponent {
    public final ActivityComponent parentComponent;
    public final Fragment fragment;
    public final LazyProvider controlFactory;

    public FragmentComponent(ActivityComponent parentComponent, Fragment fragment) {
        this.parentComponent = parentComponent;
        this.fragment = fragment;
        // A lambda is passed, so the ControlFactory and its parentComponent.parentComponent lookup
        // are made when the provider runs it, not in this constructor.
        this.controlFactory = LazyProviders.of(() -> new ControlFactory(parentComponent.parentComponent));
    }
}
