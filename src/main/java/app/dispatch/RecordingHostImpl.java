package app.dispatch;

/**
 * The camera screen's recording host; finder holds its action feedback container.
 */
public class RecordingHostImpl extends RecordingHost {
    public final ViewFinder finder;

    public RecordingHostImpl(AbPropsManager config, ViewFinder finder) {
        super(config);
        this.finder = finder;
    }
}
