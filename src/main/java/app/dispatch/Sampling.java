package app.dispatch;

public final class Sampling {
    private Sampling() {
    }

    /** Whether this event is in the logged sample. */
    public static boolean shouldLog(FeatureGate samplingConfig) {
        return LoggingGate.isEnabled(samplingConfig);
    }
}
