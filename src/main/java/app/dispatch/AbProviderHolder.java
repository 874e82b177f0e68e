package app.dispatch;

import androidx.fragment.app.Fragment;

import java.io.File;

public final class AbProviderHolder {
    private AbProviderHolder() {
    }

    /**
     * The component of the activity that hosts the fragment.
     */
    public static InjectionComponent componentOf(Fragment fragment) {
        return ((BaseActivity) fragment.requireActivity()).activityComponent;
    }

    /** The AB props behind an injected abPropsSource. */
    public static AbPropsManager resolveAbProps(Object abPropsSource) {
        return (AbPropsManager) Checks.injected(abPropsSource, "abPropsSource").get();
    }

    public static Number toNumber(Object value) {
        return value instanceof Number ? (Number) value : null;
    }

    /** The path of a recording's files without their ending. */
    public static String getKey(Object recordingId) {
        return ((File) recordingId).getAbsolutePath();
    }
}
