package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** The AB props behind an injected abPropsHolder. */
    public static Config toConfig(Object abPropsHolder) {
        return (Config) Checks.injected(abPropsHolder, "abPropsHolder").get();
    }

    public static ParamsMap asParamsMap(Object obj) {
        return (ParamsMap) obj;
    }

    public static CallbackHolder asCallbackHolder(Object obj) {
        return (CallbackHolder) obj;
    }

    public static AtomicBoolean newFlag() {
        return new AtomicBoolean();
    }

    public static String asString(Object obj) {
        return (String) obj;
    }
}
