/*
 * Pairs an AB props source with a lazy value that ConfigValueProvider builds over this holder.
 */
package app.dispatch;

public class ConfigHolder {
    public LazyProvider abPropsSource;
    public final LazyValue value = LazyFactory.lazy(new ConfigValueProvider(this));
}
