package app.dispatch;

public final class LaunchModes {
    private LaunchModes() {
    }

    /** Shared at once and never stopped. */
    public static final LaunchMode DEFAULT = Empty.create();
}
