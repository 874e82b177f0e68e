package app.dispatch;

import androidx.fragment.app.Fragment;

public final class AbProviderHolder {
    private AbProviderHolder() {
    }

    /**
     * The component of the activity that hosts the fragment.
     */
    public static InjectionComponent componentOf(Fragment fragment) {
        return ((BaseActivity) fragment.requireActivity()).activityComponent;
    }

    public static long getLongValue(Object obj) {
        return ((Number) obj).longValue();
    }
}
