package app.dispatch;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** The AB props behind an injected abPropsHolder. */
    public static Config toConfig(Object abPropsHolder) {
        return (Config) Checks.injected(abPropsHolder, "abPropsHolder").get();
    }
}
