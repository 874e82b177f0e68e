package app.dispatch;

/**
 * The one value that functions with nothing to return hand back.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
