package app.dispatch;

/** AbPropsKey under the name that the browse flow reads it by. */
public final class AbPropsSource {
    public static final AbPropsKey DEFAULT = AbPropsKey.DEFAULT;

    private AbPropsSource() {
    }
}
