package app.dispatch;

/** The no-result value under its other name. */
public final class UnitValue {
    public static final UnitResult INSTANCE = UnitResult.INSTANCE;

    private UnitValue() {
    }
}
