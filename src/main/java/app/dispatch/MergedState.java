package app.dispatch;

/**
 * A value worked out from other values (MediatorLiveData): SourceBinder binds each source with the
 * observer that recomputes it. With a changeFilter, setting an equal value is skipped.
 */
public class MergedState extends SessionRef {
    public ChangeFilter changeFilter;

    public MergedState() {
    }

    public MergedState(Object value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
        if (changeFilter == null || changeFilter.changed(getValue(), value)) {
            super.setValue(value);
        }
    }
}
