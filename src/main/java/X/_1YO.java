package X;

import app.dispatch.UnitResult;

/** The no-result value under its other name. */
public final class _1YO {
    public static final UnitResult A00 = UnitResult.INSTANCE;

    private _1YO() {
    }
}
