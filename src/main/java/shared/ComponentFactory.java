package shared;

import androidx.fragment.app.Fragment;

import app.dispatch.ActivityComponent;
import app.dispatch.InjectionComponent;

public final class ComponentFactory {
    private ComponentFactory() {
    }

    /** The component of a fragment under its activity's component. */
    public static FragmentComponent createComponent(Fragment fragment, InjectionComponent activityComponent) {
        return new FragmentComponent((ActivityComponent) activityComponent, fragment);
    }
}
