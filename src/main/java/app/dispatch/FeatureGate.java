package app.dispatch;

/** Whether a feature is on. */
public interface FeatureGate {
    boolean isEnabled();
}
