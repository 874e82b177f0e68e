package app.dispatch;

import androidx.fragment.app.Fragment;

public final class ComponentResolver {
    private ComponentResolver() {
    }

    /** The app component that the fragment's activity component links to. */
    public static AppComponent resolve(Fragment fragment, InjectionComponent component) {
        return ((ActivityComponent) component).parentComponent;
    }
}
