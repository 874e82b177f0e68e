/*
 * Asks a FeatureGate whether it is enabled, returning its answer unchanged.
 */
package app.dispatch;

public final class LoggingGate {
    private LoggingGate() {
    }

    public static boolean isEnabled(FeatureGate config) {
        return config.isEnabled();
    }
}
