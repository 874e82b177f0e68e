package app.dispatch;

/** Marker values. */
public final class Constants {
    /** Stands for "nothing set yet". */
    public static final Object INITIAL = new Object();

    private Constants() {
    }
}
