package app.dispatch;

public final class FeatureFlagChecker {
    private FeatureFlagChecker() {
    }


    /** The number that AB prop id holds. */
    public static int resolve(FeatureFlag flag, AbPropsManager config, int id) {
        return ((Number) config.get(id)).intValue();
    }

    /** Whether AB prop id is on; feature flags are AB props. */
    public static boolean isEnabled(FeatureFlag flag, Config config, int id) {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, id);
    }
}
