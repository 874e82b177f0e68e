package app.dispatch;

/**
 * Two boolean flags, fixed at construction.
 */
public abstract class FlagsBase {
    public final boolean flag0;
    public final boolean flag1;

    public FlagsBase(boolean flag0, boolean flag1) {
        this.flag0 = flag0;
        this.flag1 = flag1;
    }
}
