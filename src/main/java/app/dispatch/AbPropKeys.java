package app.dispatch;

/** Ids of AB props read through AbPropsManager.isEnabled(id). */
public final class AbPropKeys {
    /** Whether the advertising id is reported; off unless the server's config sets it. */
    public static final int AD_ID_REPORTING = 4672;

    private AbPropKeys() {
    }
}
