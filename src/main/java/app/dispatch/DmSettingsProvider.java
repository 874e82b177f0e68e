package app.dispatch;

/** What the disappearing-messages setting screen reads its AB props from. */
public class DmSettingsProvider {
    public final AbPropsManager abProps;

    public DmSettingsProvider(AbPropsManager abProps) {
        this.abProps = abProps;
    }
}
