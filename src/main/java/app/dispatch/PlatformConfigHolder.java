package app.dispatch;

/** Settings read from the AB props. */
public class PlatformConfigHolder {
    public LazyProvider abPropsSource;
    public final LazyValue platformFlag = LazyFactory.lazy(new PlatformFlagProvider(this));
}
