/*
 * Holds the AB props source and two platform flags; each provider computes its flag lazily on
 * first access.
 */
package app.dispatch;

/** Reads platform flags from the AB props. */
public class FlagHolder {
    public LazyProvider abPropsSource;
    public final LazyValue secondaryFlag = LazyFactory.lazy(new PlatformFlagSecondaryProvider(this));
    public final LazyValue tertiaryFlag = LazyFactory.lazy(new PlatformFlagTertiaryProvider(this));

    public static Config abPropsOf(Object flagSource) {
        return (Config) Checks.injected(flagSource, "flagSource").get();
    }
}
