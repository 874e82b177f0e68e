package app.dispatch;

public final class FeatureFlagChecker {
    private FeatureFlagChecker() {
    }

    public static boolean isEnabled(FeatureFlag flag, Config config, int id) {
        return Boolean.TRUE.equals(config.get(id));
    }
}
