package app.dispatch;

public class FeatureFlagHolder {
    // flagSource gives a Boolean gate; abPropsHolder gives the AB props.
    public LazyProvider flagSource;
    public LazyProvider abPropsHolder;
    public final LazyValue valueHolder = LazyFactory.lazy(new FeatureFlagWrapperProvider(this));
    public final LazyValue contactFeatureEnabled = LazyFactory.lazy(new ContactFeatureEnabledProvider(this));

    // Whether statuses are ordered unseen first.
    public boolean flag;
}
