package app.dispatch;

public final class FeatureFlagChecker {
    private FeatureFlagChecker() {
    }

    /** Whether AB prop id is on; feature flags are AB props. */
    public static boolean isEnabled(FeatureFlag flag, AbPropsManager config, int id) {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, id);
    }
}
