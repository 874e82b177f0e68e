package app.dispatch;

public class ConfigSource {
    // featureSource gives a Boolean gate; flagSource gives the AB props.
    public LazyProvider featureSource;
    public LazyProvider flagSource;
    public final LazyValue valueHolder = LazyFactory.lazy(new ConfigFlagWrapperProvider(this));
    public final LazyValue intValue = LazyFactory.lazy(new ConfigIntProvider(this));

    // Whether statuses are ordered unseen first.
    public boolean count;
}
